/*
 * Robolectric tests of the consultation flow. open walks from the launcher through the part picker
 * into KonsultasiActivity, and answer clicks yes or no and then drains the main looper so that
 * posted work runs before the checks. The result dialog is found by its fragment tag, and its rows
 * are located by the disease code. The tests cover each part's title and first question, the
 * scaling of the question picture, the scores, both result buttons, the no-disease dialog and the
 * Indonesian texts. One test edits a stored tree node before opening.
 */
package com.selmenia.sppjjagung;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenia.sppjjagung.activity.KonsultasiActivity;
import com.selmenia.sppjjagung.activity.SelectKonsultasiActivity;
import com.selmenia.sppjjagung.model.KonsultasiDaun;
import com.orm.query.Condition;
import com.orm.query.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KonsultasiActivityTest {

    /** Opens the consultation from the launcher through the part's button. */
    private KonsultasiActivity open(int partButton) throws Exception {
        // The same launcher path that a user takes is used, so a broken home button fails these
        // tests too.
        Intent select = AppTest.click(AppTest.launch(), R.id.btKonsultasi);
        SelectKonsultasiActivity selectActivity = Robolectric.buildActivity(SelectKonsultasiActivity.class, select).setup().get();
        Intent konsultasi = AppTest.click(selectActivity, partButton);
        KonsultasiActivity activity = Robolectric.buildActivity(KonsultasiActivity.class, konsultasi).setup().get();
        // Idling runs any work that was posted during setup, such as showing the first question,
        // before the test reads the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private String question(KonsultasiActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString();
    }

    private void answer(KonsultasiActivity activity, int button) {
        activity.findViewById(button).performClick();
        // Each answer may post its next step, so the looper is drained before the next question or
        // dialog is checked.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void eachPartButtonOpensItsTree() throws Exception {
        // Titles follow the pattern "Consultation (Part)", with the part name taken from the
        // chosen button.
        assertEquals("Consultation (Leaf)", open(R.id.btDaun).getSupportActionBar().getTitle());
        KonsultasiActivity batang = open(R.id.btBatang);
        assertEquals(KonsultasiActivity.KATEGORI_BATANG, batang.getIntent().getStringExtra(KonsultasiActivity.ARG_PARAM_KATEGORI));
        assertEquals("Consultation (Stem)", batang.getSupportActionBar().getTitle());
        assertEquals("Is the stalk discoloured or damaged? (G03)", question(batang));
        KonsultasiActivity tongkol = open(R.id.btTongkol);
        assertEquals("Consultation (Cob)", tongkol.getSupportActionBar().getTitle());
        assertEquals("Are the kernels on the cob discoloured? (G05)", question(tongkol));
    }

    @Test
    public void yesWalksToTheNextQuestionWithItsPicture() throws Exception {
        KonsultasiActivity activity = open(R.id.btDaun);
        assertEquals("Are there brown spots on the leaves? (G01)", question(activity));
        ImageView ivGejala = activity.findViewById(R.id.ivGejala);
        // The picture is set asynchronously. Each round sleeps for real time and advances the
        // looper clock, stopping at the first drawable or after 500 rounds.
        for (int i = 0; i < 500 && ivGejala.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(ivGejala.getDrawable());
        // The picture is scaled to the question's width, keeping its 3:2 shape.
        int width = activity.findViewById(R.id.llQuestion).getWidth();
        // A width equal to llQuestion's means the picture was scaled by width, as
        // FitXyTransformation does with byHeight false. For example, a width of 600 gives a height
        // of round(600*2/3) = 400.
        assertEquals(width, ivGejala.getDrawable().getIntrinsicWidth());
        assertEquals(Math.round(width * 2f / 3), ivGejala.getDrawable().getIntrinsicHeight());

        answer(activity, R.id.btYa);
        assertEquals("Are the lesions long and cigar-shaped? (G02)", question(activity));
    }

    @Test
    public void resultListsScoresThenAgainRestartsAndCloseFinishes() throws Exception {
        KonsultasiActivity activity = open(R.id.btDaun);
        answer(activity, R.id.btYa);
        answer(activity, R.id.btTidak);
        // G01 is one of blight's two leaf symptoms (50) and rust's only one (100): rescaled to sum 100.
        View result = dialogView(activity);
        assertEquals("Northern Leaf Blight (P01)", resultText(result, "P01", R.id.tvNama));
        // The raw shares of 50 and 100 sum to 150, so 50/150 gives 33.3% and 100/150 gives 66.7%.
        assertEquals("33.3%", resultText(result, "P01", R.id.tvPersentase));
        assertEquals("66.7%", resultText(result, "P02", R.id.tvPersentase));

        // The view is fetched again from the fragment manager rather than reused, so it always
        // belongs to the dialog that is currently shown.
        dialogView(activity).findViewById(R.id.btLagi).performClick();
        shadowOf(getMainLooper()).idle();
        // RresultFragment dismisses itself on this button, so its tag must no longer resolve.
        assertNull(activity.getFragmentManager().findFragmentByTag("RresultFragment"));
        assertEquals("Are there brown spots on the leaves? (G01)", question(activity));
        // With the last walk's yes forgotten, no follows the all-no branch to the next question.
        answer(activity, R.id.btTidak);
        assertEquals("Are the lesions long and cigar-shaped? (G02)", question(activity));
        // A yes to G02 leaves P01 as the only candidate, which the next check confirms.
        answer(activity, R.id.btYa);
        // A single candidate keeps its raw share: one of blight's two leaf symptoms.
        assertEquals("50.0%", resultText(dialogView(activity), "P01", R.id.tvPersentase));

        dialogView(activity).findViewById(R.id.btTutup).performClick();
        // This button reports close=true, and the activity must end up finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void candidatesWithoutSymptomsInThePartScoreZero() throws Exception {
        // The first leaf question now lists the stem and cob diseases, which have no leaf symptoms.
        KonsultasiDaun node = Select.from(KonsultasiDaun.class).where(Condition.prop("k_id").eq("1")).first();
        // penyakitIds holds comma-separated disease ids; this node is the one whose k_id is 1.
        node.penyakitIds = "3,4";
        node.save();
        KonsultasiActivity activity = open(R.id.btDaun);
        answer(activity, R.id.btYa);
        answer(activity, R.id.btTidak);
        // Both candidates lack leaf symptoms, yet each still gets a row showing 0.0%.
        assertEquals("0.0%", resultText(dialogView(activity), "P03", R.id.tvPersentase));
        assertEquals("0.0%", resultText(dialogView(activity), "P04", R.id.tvPersentase));
    }

    private View dialogView(KonsultasiActivity activity) {
        // This returns null, and callers then throw, when no dialog with this tag is showing.
        return activity.getFragmentManager().findFragmentByTag("RresultFragment").getView();
    }

    /** The text of the given view in the result row whose name ends with the disease code. */
    private String resultText(View result, String kode, int id) {
        LinearLayout llResults = result.findViewById(R.id.llResults);
        for (int i = 0; i < llResults.getChildCount(); i++) {
            View row = llResults.getChildAt(i);
            // Matching on the code suffix works in any locale, because only the name part of the
            // text is translated.
            if (((TextView) row.findViewById(R.id.tvNama)).getText().toString().endsWith("(" + kode + ")")) {
                return ((TextView) row.findViewById(id)).getText().toString();
            }
        }
        // A missing row yields null, which makes the caller's assertEquals fail instead of
        // throwing.
        return null;
    }

    @Test
    public void noToEveryQuestionShowsHealthyAndOkCloses() throws Exception {
        KonsultasiActivity activity = open(R.id.btTongkol);
        answer(activity, R.id.btTidak);
        // A no to G05 leads on to G06 in the cob tree.
        assertEquals("Are there galls of black powder on the cob? (G06)", question(activity));
        answer(activity, R.id.btTidak);
        // An all-no walk shows a plain AlertDialog rather than RresultFragment, so it is read from
        // ShadowDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your maize plant shows no sign of disease.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The activity stays open until the dialog's positive button is pressed.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "in")
    public void otherLanguagesGetIndonesian() throws Exception {
        KonsultasiActivity activity = open(R.id.btBatang);
        assertEquals("Konsultasi (Batang)", activity.getSupportActionBar().getTitle());
        assertEquals("Apakah batang berubah warna atau rusak? (G03)", question(activity));
        assertEquals("Ya", ((TextView) activity.findViewById(R.id.btYa)).getText().toString());
        answer(activity, R.id.btYa);
        // Two yes answers in the stem tree reach the result dialog, where P03's name appears in
        // Indonesian.
        answer(activity, R.id.btYa);
        assertEquals("Busuk Fusarium (P03)", resultText(dialogView(activity), "P03", R.id.tvNama));
    }
}
