/*
 * Runs a yes/no consultation over one plant part's symptom decision tree and then scores the
 * candidate diseases. resetKonsultasi copies the chosen category's rows into the Konsultasi
 * working table and starts at node k_id 1. setYa and setTidak follow the node links, recording
 * symptoms answered yes and the disease ids that yes nodes carry. When a walk ends with at least
 * one yes, showResult scores the diseases and opens RresultFragment, whose callback either
 * finishes the activity or restarts the walk; a walk with no yes opens the healthy dialog. The
 * buttons are wired and the first question shown only after the first layout pass, so the question
 * image can be scaled to the measured width.
 */
package com.selmenia.sppjjagung.activity;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmenia.sppjjagung.R;
import com.selmenia.sppjjagung.fragment.RresultFragment;
import com.selmenia.sppjjagung.helpers.LocaleHelper;
import com.selmenia.sppjjagung.model.Gejala;
import com.selmenia.sppjjagung.model.Konsultasi;
import com.selmenia.sppjjagung.model.KonsultasiBatang;
import com.selmenia.sppjjagung.model.KonsultasiDaun;
import com.selmenia.sppjjagung.model.KonsultasiTongkol;
import com.selmenia.sppjjagung.model.Penyakit;
import com.selmenia.sppjjagung.model.PenyakitGejala;
import com.selmenia.sppjjagung.model.PenyakitResult;
import com.selmenia.sppjjagung.util.FitXyTransformation;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KonsultasiActivity extends AppCompatActivity implements RresultFragment.OnFragmentInteractionListener {

    /**
     * Intent extra key read in onCreate; resetKonsultasi's switch handles only the three values
     * below, which are also the posisi strings used to filter symptoms.
     */
    public static final String ARG_PARAM_KATEGORI = "KonsultasiActivityArgParamKategori";
    public static final String KATEGORI_BATANG = "BATANG";
    public static final String KATEGORI_TONGKOL = "TONGKOL";
    public static final String KATEGORI_DAUN = "DAUN";

    public static final String TAG = "KonsultasiActivity";
    @BindView(R.id.btTidak)
    Button btTidak;
    @BindView(R.id.btYa)
    Button btYa;
    @BindView(R.id.ivGejala)
    ImageView ivGejala;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.llQuestion)
    LinearLayout llQuestion;

    /**
     * Read once in onCreate; "en" selects the English question text and any other code the
     * Indonesian one.
     */
    private String languageCode;

    /**
     * Symptom ids answered yes in the current walk; whether it is empty decides between the
     * healthy dialog and the result.
     */
    private List<Integer> gejalaYa = new ArrayList<>();
    /**
     * Node the walk is on, looked up by its k_id.
     */
    private Konsultasi currentKonsultasi;
    /**
     * Disease ids gathered from every yes node; repeats are allowed here and removed in
     * showResult.
     */
    private List<String> penyakitIds = new ArrayList<>();
    /**
     * Set by resetKonsultasi; showResult counts only symptoms whose posisi equals this value.
     */
    private String gejalaPosisi = "";
    private String kategori;
    private RresultFragment rresultFragment;
    /**
     * Width of llQuestion from the first layout pass, passed to FitXyTransformation when each
     * question image loads.
     */
    int layoutWidth;
    int layoutHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konsultasi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languageCode = LocaleHelper.getLanguage(this);
        kategori = getIntent().getStringExtra(ARG_PARAM_KATEGORI);
        Konsultasi.deleteAll(Konsultasi.class);
        ButterKnife.bind(this);

        // Waits for the first layout so llQuestion reports a real width. Because the buttons are
        // wired inside the listener, no answer can arrive before resetKonsultasi has set
        // currentKonsultasi.
        ViewTreeObserver vto = llQuestion.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout()
            {
                // Removed at once so later layout passes do not wire the buttons again or restart
                // the walk.
                llQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                layoutWidth  = llQuestion.getWidth();
                layoutHeight = llQuestion.getHeight();

                btYa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setYa();
                    }
                });

                btTidak.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTidak();
                    }
                });
                resetKonsultasi();
            }
        });

    }

    /**
     * Records the current symptom and its disease ids, then moves along the yes link. A link of 0
     * or less ends the walk, and the result is shown.
     */
    private void setYa() {
        gejalaYa.add(currentKonsultasi.gejalaId);
        Konsultasi konsultasi = currentKonsultasi;
        // A null or blank list adds nothing; "3,5" adds "3" and "5".
        if (konsultasi.penyakitIds != null && !konsultasi.penyakitIds.trim().isEmpty()) {
            String[] penyakits = TextUtils.split(konsultasi.penyakitIds, ",");
            for (String penyakit : penyakits) {
                penyakitIds.add(penyakit);
            }
        }

        if (konsultasi.yes > 0) {
            currentKonsultasi = getKonsultasi(currentKonsultasi.yes);
            setQuestion();
        } else {
            showResult();
        }
    }

    /**
     * Before any yes answer a no follows the node's noAll link, and afterwards its no link. A link
     * of 0 or less ends the walk: with no yes answers the healthy dialog opens, otherwise the
     * result.
     */
    private void setTidak() {
        Konsultasi konsultasi = currentKonsultasi;
        if (gejalaYa.size() <= 0) {
            currentKonsultasi = getKonsultasi(konsultasi.noAll);
            if (konsultasi.noAll > 0) {
                setQuestion();
            } else {
                sehat();
            }
        } else {
            currentKonsultasi = getKonsultasi(konsultasi.no);
            if (konsultasi.no > 0) {
                setQuestion();
            } else {
                if (gejalaYa.size() == 0) {
                    sehat();
                } else {
                    showResult();
                }
            }
        }
    }

    /**
     * Shows the current node's symptom text in the chosen language, followed by the symptom code
     * in parentheses. It loads the matching image from the app's assets/images/gejala folder,
     * scaled to layoutWidth.
     */
    private void setQuestion() {
        Gejala gejala = getGejala(currentKonsultasi.gejalaId);
        String pertanyaan = gejala.pertanyaanId;
        if (languageCode.equals("en")) {
            pertanyaan = gejala.pertanyaanEn;
        }
        pertanyaan += " (" + gejala.kode + ")";
        tvQuestion.setText(pertanyaan);
        Picasso.with(this)
                .load("file:///android_asset/images/gejala/" + gejala.gambar)
                .transform(new FitXyTransformation(layoutWidth, false))
                .into(ivGejala);
    }

    /**
     * Takes the first Konsultasi row whose k_id matches. The id is compared as a string.
     */
    private Konsultasi getKonsultasi(int id) {
        return Select.from(Konsultasi.class)
                .where(Condition.prop("k_id").eq(String.valueOf(id)))
                .first();
    }

    /**
     * Takes the first symptom row whose id_gejala matches.
     */
    private Gejala getGejala(int id) {
        return Select.from(Gejala.class)
                .where(Condition.prop("id_gejala").eq(String.valueOf(id)))
                .first();
    }

    /**
     * Each disease's score is the share of its symptoms for this plant part that were answered
     * yes. The scores are then normalised across the diseases and shown in a dialog fragment.
     */
    private void showResult() {
        // This joined string still holds repeated ids and is only logged.
        String penyakitJoinedSatu = TextUtils.join(",", penyakitIds);

        // The HashSet drops repeated ids, for example [3, 5, 3] becomes two ids, but the order of
        // the ids is lost.
        Set<String> hs = new HashSet<>();
        hs.addAll(penyakitIds);
        penyakitIds.clear();
        penyakitIds.addAll(hs);

        String penyakitJoined = TextUtils.join(",", penyakitIds);

        Log.e(TAG, "PENYAKIT_IDS 1: " + penyakitJoinedSatu);
        Log.e(TAG, "PENYAKIT_IDS: " + penyakitJoined);

        // The ids are written straight into the SQL IN clause, so each must be stored as a bare
        // numeric id.
        List<Penyakit> penyakits = Penyakit.find(Penyakit.class, "penyakit_id IN (" + penyakitJoined + ")");
        Log.e(TAG, "PENYAKIT_IDS_SIZE: " + penyakits.size());

        List<PenyakitResult> penyakitResults = new ArrayList<>();
        float totalPersentase = 0;
        for (Penyakit penyakit : penyakits) {
            PenyakitResult penyakitResult = new PenyakitResult(
                    penyakit.penyakitId, penyakit.kode,
                    penyakit.namaId, penyakit.namaEn,
                    penyakit.deskripsiId, penyakit.deskripsiEn,
                    penyakit.gambar, penyakit.sumberGambar);

            List<PenyakitGejala> penyakitGejalasFiltered = new ArrayList<>();
            List<PenyakitGejala> penyakitGejalas = PenyakitGejala.find(PenyakitGejala.class, "id_penyakit = "
                    + penyakitResult.penyakitId);
            // Keeps only links whose symptom has the walk's posisi, so symptoms of other plant
            // parts do not lower the share.
            for (PenyakitGejala penyakitGejala : penyakitGejalas) {
                Gejala relatedGejala = Select.from(Gejala.class)
                        .where(Condition.prop("id_gejala").eq(penyakitGejala.idGejala),
                                Condition.prop("posisi").eq(gejalaPosisi))
                        .first();
                if (relatedGejala != null) {
                    penyakitGejalasFiltered.add(penyakitGejala);
                }
            }

            // Counts each filtered link at most once. The break stops a link from being counted
            // twice when gejalaYa holds the same id more than once.
            int match = 0;
            for (PenyakitGejala penyakitGejala : penyakitGejalasFiltered) {
                for (Integer ya : gejalaYa) {
                    Log.e(TAG, "GEJALA : " + penyakitGejala.idGejala);
                    if (ya == penyakitGejala.idGejala) {
                        match++;
                        break;
                    }
                }
            }
            Log.e(TAG, "PERBANDINGAN : " + match + " / " + penyakitGejalasFiltered.size());

            // Share of the disease's in-position symptoms answered yes, e.g. 2 of 4 gives 50. With
            // no in-position symptoms the share is 0.
            penyakitResult.persentase = penyakitGejalasFiltered.isEmpty() ? 0 : match * 100.0F / penyakitGejalasFiltered.size();
            totalPersentase += penyakitResult.persentase;
            penyakitResults.add(penyakitResult);
        }

        // With several candidates scores are rescaled to sum to 100, e.g. 50 and 25 become about
        // 66.7 and 33.3. A single candidate, or candidates that all score 0, keep their raw share.
        if (penyakits.size() > 1 && totalPersentase > 0) {
            for (PenyakitResult penyakitResult : penyakitResults) {
                penyakitResult.persentase = penyakitResult.persentase / totalPersentase * 100.0F;
            }
        }

        // The fragment cannot be cancelled, so leaving it goes through onFragmentInteraction.
        FragmentManager manager = getFragmentManager();
        rresultFragment = RresultFragment.newInstance(penyakitResults);
        rresultFragment.setCancelable(false);
        rresultFragment.show(manager, "RresultFragment");
    }

    /**
     * Opened only when the walk ends with no yes answers. The dialog cannot be cancelled, and OK
     * finishes the activity.
     */
    private void sehat() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.selamat));
        builder.setMessage(getString(R.string.tidak_terindikasi));
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }


    @Override
    public void onFragmentInteraction(boolean close) {
        if (close) {
            if (rresultFragment != null) {
                rresultFragment.dismiss();
                finish();
            }
        } else {
            resetKonsultasi();
        }
    }

    /**
     * Rebuilds the working table from the category table and clears all answers, so each walk
     * starts from a fresh copy.
     */
    private void resetKonsultasi() {
        Konsultasi.deleteAll(Konsultasi.class);
        gejalaYa.clear();
        penyakitIds.clear();
        String labelKategori = "";
        // Each case copies its category rows field by field into Konsultasi; the stored column
        // names differ only for the tongkol noAll field.
        switch (kategori) {
            case KATEGORI_DAUN:
                gejalaPosisi = "DAUN";
                labelKategori = getString(R.string.daun);
                List<KonsultasiDaun> konsultasiDauns = KonsultasiDaun.listAll(KonsultasiDaun.class);
                for (KonsultasiDaun konsultasiDaun : konsultasiDauns) {
                    Konsultasi konsultasi = new Konsultasi(konsultasiDaun.kId, konsultasiDaun.gejalaId,
                            konsultasiDaun.yes, konsultasiDaun.no, konsultasiDaun.noAll, konsultasiDaun.penyakitId,
                            konsultasiDaun.penyakitIds, konsultasiDaun.gejalaRoute);

                    Konsultasi.save(konsultasi);
                }
                break;
            case KATEGORI_BATANG:
                gejalaPosisi = "BATANG";
                labelKategori = getString(R.string.batang);
                List<KonsultasiBatang> konsultasiBatangs = KonsultasiBatang.listAll(KonsultasiBatang.class);
                for (KonsultasiBatang konsultasiBatang : konsultasiBatangs) {
                    Konsultasi konsultasi = new Konsultasi(konsultasiBatang.kId, konsultasiBatang.gejalaId,
                            konsultasiBatang.yes, konsultasiBatang.no, konsultasiBatang.noAll,
                            konsultasiBatang.penyakitId, konsultasiBatang.penyakitIds, konsultasiBatang.gejalaRoute);

                    Konsultasi.save(konsultasi);
                }
                break;
            case KATEGORI_TONGKOL:
                gejalaPosisi = "TONGKOL";
                labelKategori = getString(R.string.tongkol);
                List<KonsultasiTongkol> konsultasiTongkols = KonsultasiTongkol.listAll(KonsultasiTongkol.class);
                for (KonsultasiTongkol konsultasiTongkol : konsultasiTongkols) {
                    Konsultasi konsultasi = new Konsultasi(konsultasiTongkol.kId, konsultasiTongkol.gejalaId,
                            konsultasiTongkol.yes, konsultasiTongkol.no, konsultasiTongkol.no_all,
                            konsultasiTongkol.penyakitId, konsultasiTongkol.penyakitIds,
                            konsultasiTongkol.gejalaRoute);

                    Konsultasi.save(konsultasi);
                }
                break;
            // For an unknown category no rows are copied, gejalaPosisi keeps its earlier value,
            // and the title gets an empty label.
            default:
                break;
        }

        getSupportActionBar().setTitle(getString(R.string.konsultasi) + " (" + labelKategori + ")");
        // Every walk starts at node k_id 1 of the freshly copied tree.
        currentKonsultasi = getKonsultasi(1);
        setQuestion();
    }
}
