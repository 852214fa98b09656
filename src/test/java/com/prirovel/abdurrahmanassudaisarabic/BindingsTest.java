/*
 * Checks one named view per generated binding class, using a single inflater, so a layout and its
 * binding that disagree fail here instead of at run time.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.prirovel.abdurrahmanassudaisarabic.databinding.ActivityAdhanBinding;
import com.prirovel.abdurrahmanassudaisarabic.databinding.ActivityBaseAdBinding;
import com.prirovel.abdurrahmanassudaisarabic.databinding.ActivityLaunchingBinding;
import com.prirovel.abdurrahmanassudaisarabic.databinding.ActivityListenBinding;
import com.prirovel.abdurrahmanassudaisarabic.databinding.ActivityMainBinding;
import com.prirovel.abdurrahmanassudaisarabic.databinding.ActivityShowMoreBinding;
import com.prirovel.abdurrahmanassudaisarabic.databinding.CarsDetailLayoutBinding;
import com.prirovel.abdurrahmanassudaisarabic.databinding.SwrahItemsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each binding inflates its layout and finds every view it names, with the type it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingBindsItsLayout() {
        // The inflater works from the application context wrapped in the no_action_bar style, so
        // every layout is inflated with that theme applied.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.no_action_bar));
        assertNotNull(ActivityLaunchingBinding.inflate(inflater).ourApps);
        ActivityBaseAdBinding baseAd = ActivityBaseAdBinding.inflate(inflater);
        // In the base ad layout the view with id main is the root itself, so the binding's root
        // and its main field are the same object.
        assertSame(baseAd.getRoot(), baseAd.main);
        assertNotNull(ActivityAdhanBinding.inflate(inflater).playBtnAthan);
        assertNotNull(ActivityListenBinding.inflate(inflater).carsListView);
        assertNotNull(CarsDetailLayoutBinding.inflate(inflater).IndexTextView);
        assertNotNull(ActivityMainBinding.inflate(inflater).mainRv);
        assertNotNull(SwrahItemsBinding.inflate(inflater).arabicImageView);
        assertNotNull(ActivityShowMoreBinding.inflate(inflater).toolbar);
    }
}
