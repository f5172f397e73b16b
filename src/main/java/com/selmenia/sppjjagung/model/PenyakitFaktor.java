/*
 * Sugar ORM record that attaches two strings, faktorId and faktorEn, to a Penyakit through
 * idPenyakit. Penyakit.getPenyakitFaktor loads every row whose idPenyakit equals its own
 * penyakitId.
 */
package com.selmenia.sppjjagung.model;

import com.orm.SugarRecord;

public class PenyakitFaktor extends SugarRecord {
    public int pfId;
    public int idPenyakit;
    public String faktorId;
    public String faktorEn;

    public PenyakitFaktor() {
    }

    public PenyakitFaktor(int pfId, int idPenyakit, String faktorId, String faktorEn) {
        this.pfId = pfId;
        this.idPenyakit = idPenyakit;
        this.faktorId = faktorId;
        this.faktorEn = faktorEn;
    }
}
