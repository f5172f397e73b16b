/*
 * Sugar ORM record that also looks up its related rows. Three finders query link tables by
 * matching their id_penyakit column to this record's penyakitId, and getGejalas feeds one of them
 * into a second query. Every call hits the database again, since nothing is cached.
 */
package com.selmenia.sppjjagung.model;

import android.text.TextUtils;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

public class Penyakit extends SugarRecord{
    public int penyakitId;
    public String kode;
    public String namaId;
    public String namaEn;
    public String deskripsiId;
    public String deskripsiEn;
    public String gambar;
    public String sumberGambar;

    public Penyakit() {
    }

    public Penyakit(int penyakitId, String kode, String namaId, String namaEn, String deskripsiId, String deskripsiEn, String gambar, String sumberGambar) {
        this.penyakitId = penyakitId;
        this.kode = kode;
        this.namaId = namaId;
        this.namaEn = namaEn;
        this.deskripsiId = deskripsiId;
        this.deskripsiEn = deskripsiEn;
        this.gambar = gambar;
        this.sumberGambar = sumberGambar;
    }

    public List<PenyakitGejala> getPenyakitGejala(){

        // Sugar ORM maps the idPenyakit field to the id_penyakit column, and the id is passed as a
        // bound string argument.
        return PenyakitGejala.find(PenyakitGejala.class,"id_penyakit = ?",String.valueOf(penyakitId));
    }

    public List<PenyakitFaktor> getPenyakitFaktor(){

        return PenyakitFaktor.find(PenyakitFaktor.class,"id_penyakit = ?",String.valueOf(penyakitId));
    }

    public List<PenyakitPengendalian> getPenyakitPengendalian(){

        return PenyakitPengendalian.find(PenyakitPengendalian.class,"id_penyakit = ?",String.valueOf(penyakitId));
    }


    public List<Gejala> getGejalas(){

        List<PenyakitGejala> penyakitGejalas = getPenyakitGejala();
        List<String> idGejalas = new ArrayList<>();

        for (PenyakitGejala pg : penyakitGejalas) {
            // Each id is wrapped in single quotes, so links to Gejala 3 and 7 give the list
            // '3','7'.
            idGejalas.add("'" + pg.idGejala + "'");
        }
        // The IN list is compared with the SugarRecord id column of gejala, so for links to 3 and
        // 7 the query becomes SELECT * FROM gejala WHERE id IN ('3','7').
        String sql = "SELECT * FROM gejala"
                + " WHERE id IN (" + TextUtils.join(",",idGejalas) + ")";
        return Gejala.findWithQuery(Gejala.class,sql);
    }


}
