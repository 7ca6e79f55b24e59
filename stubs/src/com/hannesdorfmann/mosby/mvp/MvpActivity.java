/**
 * Stand-in for Mosby 2's MvpActivity: the served mvp:2.0.1 AAR is built on the old support
 * library, so this one extends AndroidX AppCompatActivity. It creates the presenter and attaches
 * the activity as its view in onCreate, and detaches it in onDestroy. With retainInstance set, the
 * presenter survives a configuration change and is handed to the new activity.
 */
package com.hannesdorfmann.mosby.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends AppCompatActivity {

    protected P presenter;
    private boolean retainInstance;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastCustomNonConfigurationInstance();
        if (retained != null) {
            presenter = (P) retained;
            retainInstance = true;
        } else {
            presenter = createPresenter();
        }
        presenter.attachView((V) this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object onRetainCustomNonConfigurationInstance() {
        return retainInstance ? presenter : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(retainInstance && isChangingConfigurations());
    }

    public boolean getRetainInstance() {
        return retainInstance;
    }

    public void setRetainInstance(boolean retainInstance) {
        this.retainInstance = retainInstance;
    }
}
