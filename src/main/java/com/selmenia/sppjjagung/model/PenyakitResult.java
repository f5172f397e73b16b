/*
 * Plain data holder for a Penyakit together with a float persentase, marked @Parcel so the
 * Parceler wrapper can carry it between Android components. The constructor leaves persentase at 0
 * until setPersentase is called.
 */
package com.selmenia.sppjjagung.model;

import org.parceler.Parcel;

@Parcel
public class PenyakitResult {
    public int penyakitId;
    public String kode;
    public String namaId;
    public String namaEn;
    public String deskripsiId;
    public String deskripsiEn;
    public String gambar;
    public String sumberGambar;
    public float persentase;

    public PenyakitResult(int penyakitId, String kode, String namaId, String namaEn, String deskripsiId, String deskripsiEn, String gambar, String sumberGambar) {
        this.penyakitId = penyakitId;
        this.kode = kode;
        this.namaId = namaId;
        this.namaEn = namaEn;
        this.deskripsiId = deskripsiId;
        this.deskripsiEn = deskripsiEn;
        this.gambar = gambar;
        this.sumberGambar = sumberGambar;
    }

    public PenyakitResult() {
    }

    /**
     * The stored float is widened to double here, while the setter takes a float.
     */
    public double getPersentase() {
        return persentase;
    }

    public void setPersentase(float persentase) {
        this.persentase = persentase;
    }
}
