/*
 * Sugar ORM record that attaches a pair of strings, pengendalianId and pengendalianEn, to a
 * Penyakit by idPenyakit. Penyakit.getPenyakitPengendalian returns every row whose idPenyakit
 * matches the caller's penyakitId.
 */
package com.selmenia.sppjjagung.model;

import com.orm.SugarRecord;

public class PenyakitPengendalian extends SugarRecord{
    public int ppId;
    public int idPenyakit;
    public String pengendalianId;
    public String pengendalianEn;

    public PenyakitPengendalian() {
    }

    public PenyakitPengendalian(int ppId, int idPenyakit, String pengendalianId, String pengendalianEn) {
        this.ppId = ppId;
        this.idPenyakit = idPenyakit;
        this.pengendalianId = pengendalianId;
        this.pengendalianEn = pengendalianEn;
    }
}
