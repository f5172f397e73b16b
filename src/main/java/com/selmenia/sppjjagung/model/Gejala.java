/*
 * Sugar ORM record: each public field is stored as a column, with camelCase names mapped to
 * snake_case. The empty constructor lets rows be loaded, and the full one fills every field.
 */
package com.selmenia.sppjjagung.model;

import com.orm.SugarRecord;

public class Gejala extends SugarRecord{
    /**
     * This is separate from the row id that SugarRecord assigns on save; Penyakit.getGejalas
     * compares link values with that id column, not with this field.
     */
    public int idGejala;
    public String kode;
    public String posisi;
    public String gejalaId;
    public String gejalaEn;
    public String pertanyaanId;
    public String pertanyaanEn;
    public String gambar;
    public String sumbergambar;

    public Gejala() {
    }

    public Gejala(int idGejala, String kode, String posisi, String gejalaId, String gejalaEn, String pertanyaanId, String pertanyaanEn, String gambar, String sumbergambar) {
        this.idGejala = idGejala;
        this.kode = kode;
        this.posisi = posisi;
        this.gejalaId = gejalaId;
        this.gejalaEn = gejalaEn;
        this.pertanyaanId = pertanyaanId;
        this.pertanyaanEn = pertanyaanEn;
        this.gambar = gambar;
        this.sumbergambar = sumbergambar;
    }
}
