/*
 * Wraps a PenyakitResult so Android can pass it through a Parcel, writing and reading its nine
 * fields in one fixed order. An IdentityCollection tracks the instances already handled in one
 * pass: write sends an int key ahead of the fields, and read uses that key to return an earlier
 * instance instead of rebuilding it. Android calls CREATOR to rebuild the wrapper, and getParcel
 * hands back the wrapped object.
 */
package com.selmenia.sppjjagung.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PenyakitResult$$Parcelable
    implements Parcelable, ParcelWrapper<PenyakitResult>
{

  private PenyakitResult penyakitResult$$0;

  public PenyakitResult$$Parcelable(PenyakitResult PenyakitResult$$2) {
    penyakitResult$$0 = PenyakitResult$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so keys only count within this one
    // parcel.
    write(penyakitResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PenyakitResult PenyakitResultParcel, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this instance was already written in this pass, so only its key
    // goes out and the fields are skipped.
    int identity$$0 = identityMap$$0 .getKey(PenyakitResultParcel);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      // The fields follow the key in this exact order, and read must take them in the same order
      // because a Parcel stores no field names; swapping two string lines would load one string
      // into the other's field.
      identity$$0 = identityMap$$0 .put(PenyakitResultParcel);
      parcel$$1 .writeInt(identity$$0);
      parcel$$1 .writeString(PenyakitResultParcel.deskripsiEn);
      parcel$$1 .writeString(PenyakitResultParcel.kode);
      parcel$$1 .writeString(PenyakitResultParcel.namaId);
      parcel$$1 .writeString(PenyakitResultParcel.gambar);
      parcel$$1 .writeString(PenyakitResultParcel.sumberGambar);
      parcel$$1 .writeString(PenyakitResultParcel.namaEn);
      parcel$$1 .writeInt(PenyakitResultParcel.penyakitId);
      parcel$$1 .writeString(PenyakitResultParcel.deskripsiId);
      parcel$$1 .writeFloat(PenyakitResultParcel.persentase);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public PenyakitResult getParcel() {
    return penyakitResult$$0;
  }

  public static final Parcelable.Creator<PenyakitResult$$Parcelable> CREATOR = new Parcelable.Creator<PenyakitResult$$Parcelable>() {


    @Override
    public PenyakitResult$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new PenyakitResult$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public PenyakitResult$$Parcelable[] newArray(int size) {
      return new PenyakitResult$$Parcelable[size] ;
    }

  }
  ;

  public static PenyakitResult read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    PenyakitResult PenyakitResult$$1;
    int identity$$1 = parcel$$3 .readInt();
    // A known key is either a finished instance to reuse or a slot still reserved while its object
    // is being built, and the second case means a reference loop.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      PenyakitResult$$1 = ((PenyakitResult) identityMap$$1 .get(identity$$1));
    }  else {
      // The reserved slot holds the new instance while its fields are read. The finished instance
      // is then stored again under the key read from the parcel, so later references to that key
      // resolve to this same object.
      int reservation$$ = identityMap$$1 .reserve();
      PenyakitResult$$1 = new PenyakitResult();
      identityMap$$1 .put(reservation$$, PenyakitResult$$1);
      PenyakitResult$$1.deskripsiEn = parcel$$3 .readString();
      PenyakitResult$$1.kode = parcel$$3 .readString();
      PenyakitResult$$1.namaId = parcel$$3 .readString();
      PenyakitResult$$1.gambar = parcel$$3 .readString();
      PenyakitResult$$1.sumberGambar = parcel$$3 .readString();
      PenyakitResult$$1.namaEn = parcel$$3 .readString();
      PenyakitResult$$1.penyakitId = parcel$$3 .readInt();
      PenyakitResult$$1.deskripsiId = parcel$$3 .readString();
      PenyakitResult$$1.persentase = parcel$$3 .readFloat();
      identityMap$$1 .put(identity$$1, PenyakitResult$$1);
    }
    return PenyakitResult$$1;
  }

}
