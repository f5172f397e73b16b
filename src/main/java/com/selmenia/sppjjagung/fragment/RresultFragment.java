/*
 * Shows a result dialog built from a list of PenyakitResult. newInstance wraps the list with
 * Parceler into the arguments bundle, and onCreateView unwraps it and inflates one row into
 * llResults for each entry. The locale decides between the English and Indonesian fields. Both
 * buttons report back to the host activity through OnFragmentInteractionListener, so the host must
 * implement it, or the cast in onCreateView throws ClassCastException.
 */
package com.selmenia.sppjjagung.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenia.sppjjagung.R;
import com.selmenia.sppjjagung.helpers.LocaleHelper;
import com.selmenia.sppjjagung.model.PenyakitResult;

import org.parceler.Parcels;

import java.util.List;

/**
 * Shows each scored disease with its code, name, score and description; the host activity is the
 * listener that closes the consultation or starts it again.
 */
public class RresultFragment extends DialogFragment {
    private static final String ARG_PENYAKIT_RESULTS = "RresultFragmentPenyakitResults";

    public static RresultFragment newInstance(List<PenyakitResult> penyakitResults) {
        RresultFragment fragment = new RresultFragment();
        Bundle args = new Bundle();
        // The list travels in the arguments, which the framework restores when the fragment is
        // recreated. Parcels.wrap is needed because a plain List is not Parcelable.
        args.putParcelable(ARG_PENYAKIT_RESULTS, Parcels.wrap(penyakitResults));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rresult, container, false);
        List<PenyakitResult> penyakitResults = Parcels.unwrap(getArguments().getParcelable(ARG_PENYAKIT_RESULTS));
        // Only "en" selects the English fields; any other language, such as "in", falls back to
        // the Indonesian ones.
        boolean english = LocaleHelper.getLanguage(getActivity()).equals("en");
        LinearLayout llResults = view.findViewById(R.id.llResults);
        for (PenyakitResult penyakitResult : penyakitResults) {
            View item = inflater.inflate(R.layout.item_rresult, llResults, false);
            TextView tvNama = item.findViewById(R.id.tvNama);
            // The code is appended in brackets, for example "Northern Leaf Blight (P01)". The
            // tests locate rows by this "(P01)" suffix.
            tvNama.setText((english ? penyakitResult.namaEn : penyakitResult.namaId) + " (" + penyakitResult.kode + ")");
            TextView tvPersentase = item.findViewById(R.id.tvPersentase);
            // One decimal place plus a literal percent sign, so 33.333 becomes "33.3%" and 0
            // becomes "0.0%".
            tvPersentase.setText(String.format("%.1f%%", penyakitResult.persentase));
            TextView tvDeskripsi = item.findViewById(R.id.tvDeskripsi);
            tvDeskripsi.setText(english ? penyakitResult.deskripsiEn : penyakitResult.deskripsiId);
            llResults.addView(item);
        }

        final OnFragmentInteractionListener listener = (OnFragmentInteractionListener) getActivity();
        view.findViewById(R.id.btTutup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true asks the host to close; the test expects the activity to be finishing
                // afterwards.
                listener.onFragmentInteraction(true);
            }
        });
        view.findViewById(R.id.btLagi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's reset does not dismiss the dialog, so it is dismissed here.
                dismiss();
                listener.onFragmentInteraction(false);
            }
        });
        return view;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(boolean close);
    }
}
