/*
 * Settings screen that keeps a font size from 1 to 5 in the default shared preferences under
 * "fontSize" and shows it in a text view. It also has buttons to open the store listing, email
 * feedback with build details attached, and share a store link. Each font change goes through
 * setFontText, which clamps the value, displays it and saves it, so the stored value always stays
 * within range.
 */
package com.zalratix.hisnulmuslim.contentfragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalratix.hisnulmuslim.R;

public class SettingsFragment extends Fragment {
    /**
     * Stays between 1 and 5 after each call to setFontText. 1 is also the default when nothing has
     * been stored yet.
     */
    private int currentFontSize = 1;

    @BindView(R.id.txt_fontsize)
    TextView fontTextSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings,container ,false);
        ButterKnife.bind(this, view);

        // The stored value is read on every view creation and is clamped before it is shown, so an
        // out-of-range stored value gets corrected and written back.
        currentFontSize = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("fontSize", 1);
        setFontText();
        return view;
    }

    /**
     * Clamps, shows and saves the value. For example, pressing plus at 5 gives 6, which is clamped
     * back to 5, so 5 is shown and stored again.
     */
    private void setFontText(){

        if (currentFontSize < 1) {
            currentFontSize = 1;
        }

        if (currentFontSize > 5) {
            currentFontSize = 5;
        }

        fontTextSize.setText(String.valueOf(currentFontSize));
        // apply() saves asynchronously, so this does not block the UI thread.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt("fontSize", currentFontSize).apply();
    }

    @OnClick(R.id.btn_plus)
    void fontPlus(){
        currentFontSize++;
        setFontText();
    }

    @OnClick(R.id.btn_minus)
    void fontMinus(){
        currentFontSize--;
        setFontText();
    }

    @OnClick(R.id.btn_review)
    void onReview(){
        // The market scheme URI targets this app's own package, so the listing opened always
        // matches the installed build.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        startActivity(intent);
    }

    @OnClick(R.id.btn_contact)
    void onFeedback(){
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.contact_email) });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.emailsubject_develop));
        // The feedback body ends with the build summary from getBuildInfo.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.emailbody_develop) + getBuildInfo());
        startActivity(emailIntent);
    }

    @OnClick(R.id.btn_share)
    void onShare(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The store link is built from the running package name, so it follows any change to the
        // application id.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Returns a separator line, then the app label followed by versionName and versionCode in
     * parentheses, then the Android release on the next line.
     */
    private String getBuildInfo() {
        StringBuilder buildInfo = new StringBuilder();
        buildInfo.append("\n\n\n----------------\n");

        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            buildInfo.append("Hisnul Muslim - Dhivehi ");
            buildInfo.append(packageInfo.versionName);
            buildInfo.append("(");
            buildInfo.append(packageInfo.versionCode);
            buildInfo.append(")");
        } catch (Exception e) {
            buildInfo.append("Noos [UNK]");
        }

        buildInfo.append("\n");
        buildInfo.append("Android ").append(Build.VERSION.RELEASE);

        return buildInfo.toString();
    }


}
