package com.selmenia.sppjjagung.model;

import com.orm.SugarRecord;

/**
 * Sugar ORM record shaped like the other consultation tables, except that its field is spelled
 * no_all rather than noAll, so any code reading it must use that name. The empty constructor
 * serves row loading.
 */
public class KonsultasiTongkol extends SugarRecord{
    public int kId;
    public int gejalaId;
    public int yes;
    public int no;
    public int no_all;
    public int penyakitId;
    public String penyakitIds;
    public String gejalaRoute;

    public KonsultasiTongkol(int kId, int gejalaId, int yes, int no, int no_all, int penyakitId, String penyakitIds, String gejalaRoute) {
        this.kId = kId;
        this.gejalaId = gejalaId;
        this.yes = yes;
        this.no = no;
        this.no_all = no_all;
        this.penyakitId = penyakitId;
        this.penyakitIds = penyakitIds;
        this.gejalaRoute = gejalaRoute;
    }

    public KonsultasiTongkol() {
    }
}
