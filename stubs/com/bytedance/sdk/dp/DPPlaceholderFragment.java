// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): the plain page a widget shows.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DPPlaceholderFragment extends Fragment {
    private static final String KIND = "kind";
    private TextView textView;
    private int refreshCount;

    static DPPlaceholderFragment create(String kind) {
        DPPlaceholderFragment fragment = new DPPlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(KIND, kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        show();
        return textView;
    }

    void refresh() {
        refreshCount++;
        show();
    }

    private void show() {
        if (textView == null) return;
        String kind = getArguments() == null ? "" : getArguments().getString(KIND, "");
        textView.setText("Pangolin " + kind + " (stand-in, no content), refreshed " + refreshCount + "x");
    }
}
