/*
 * Shows a static about screen by inflating fragment_about without attaching it to the container,
 * because the fragment manager adds the returned view itself.
 */
package com.zalratix.hisnulmuslim.contentfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalratix.hisnulmuslim.R;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
