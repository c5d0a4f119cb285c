package app.startup.ad;

import android.view.View;
import android.view.ViewGroup;

import com.ark.adkit.basics.data.ADMetaData;

public final class AdClickListener implements View.OnClickListener {
    public final ADMetaData adData;
    public final ViewGroup container;

    public AdClickListener(ADMetaData adData, ViewGroup container) {
        this.adData = adData;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // With a null adData a click does nothing. The container is forwarded, not the tapped
        // view.
        if (adData != null) {
            adData.handleClick(container);
        }
    }
}
