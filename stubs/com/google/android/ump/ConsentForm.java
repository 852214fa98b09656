// Stand-in for the User Messaging Platform's ConsentForm, which no registry serves: a blank dialog; once it is
// closed, consent counts as OBTAINED.
package com.google.android.ump;

import android.app.Activity;
import android.app.Dialog;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        Dialog dialog = new Dialog(activity);
        dialog.setOnDismissListener(d -> {
            UserMessagingPlatform.getConsentInformation(activity)
                    .setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            dismissedListener.onConsentFormDismissed(null);
        });
        dialog.show();
    }
}
