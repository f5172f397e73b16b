package com.selmenia.sppjjagung.model;

import com.orm.SugarRecord;

/**
 * Sugar ORM record with the same layout as Konsultasi and KonsultasiBatang, kept in a separate
 * table of its own. The full constructor sets all eight fields, and the empty one serves row
 * loading.
 */
public class KonsultasiDaun extends SugarRecord{
    public int kId;
    public int gejalaId;
    public int yes;
    public int no;
    public int noAll;
    public int penyakitId;
    public String penyakitIds;
    public String gejalaRoute;

    public KonsultasiDaun(int kId, int gejalaId, int yes, int no, int noAll, int penyakitId, String penyakitIds, String gejalaRoute) {
        this.kId = kId;
        this.gejalaId = gejalaId;
        this.yes = yes;
        this.no = no;
        this.noAll = noAll;
        this.penyakitId = penyakitId;
        this.penyakitIds = penyakitIds;
        this.gejalaRoute = gejalaRoute;
    }

    public KonsultasiDaun(){

    }
}
