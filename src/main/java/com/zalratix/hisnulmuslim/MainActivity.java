/*
 * Hosts the main screens in the R.id.content container. This activity is the bottom navigation's
 * listener. Each selection maps the menu id to a newly built fragment, and show replaces whatever
 * the container holds, so no screen keeps state across tabs. The categories screen is put in only
 * on a fresh start.
 */
package com.zalratix.hisnulmuslim;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.hisnulmuslim.contentfragments.AboutFragment;
import com.zalratix.hisnulmuslim.contentfragments.CategoryFragment;
import com.zalratix.hisnulmuslim.contentfragments.FavouritesFragment;
import com.zalratix.hisnulmuslim.contentfragments.SettingsFragment;

/**
 * The start: shows the categories first, and the bottom navigation swaps in the other screens.
 */
public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.navigation) BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        navigation.setOnNavigationItemSelectedListener(this);
        // After a restore the fragment manager brings back the screen that was shown.
        if (savedInstanceState == null) {
            show(new CategoryFragment());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_favourites:
                show(new FavouritesFragment());
                break;
            case R.id.nav_settings:
                show(new SettingsFragment());
                break;
            case R.id.nav_about:
                show(new AboutFragment());
                break;
            // Any other id, nav_categories included, gives the categories screen.
            default:
                show(new CategoryFragment());
        }
        // Returning true lets the navigation mark the tapped item as selected.
        return true;
    }

    private void show(Fragment fragment) {
        // The commit runs asynchronously on the main thread, which is why the tests idle the main
        // looper before reading the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
}
