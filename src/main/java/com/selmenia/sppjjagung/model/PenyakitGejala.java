/*
 * Sugar ORM link row that pairs a Penyakit's penyakitId with a Gejala id. Penyakit.getGejalas
 * reads these rows to build its IN query.
 */
package com.selmenia.sppjjagung.model;

import com.orm.SugarRecord;

public class PenyakitGejala extends SugarRecord{
    public int pgId;
    public int idPenyakit;
    public int idGejala;

    public PenyakitGejala() {
    }

    public PenyakitGejala(int pgId, int idPenyakit, int idGejala) {
        this.pgId = pgId;
        this.idPenyakit = idPenyakit;
        this.idGejala = idGejala;
    }
}
