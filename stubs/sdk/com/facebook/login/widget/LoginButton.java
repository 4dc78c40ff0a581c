/*
 * Stand-in for the Facebook Login SDK's LoginButton (sign-in service, not rebuilt here): a plain
 * button so that layouts holding it inflate. Only the members the layouts and the login wall need.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The fragment the login is started from (the real button starts it itself; here the app does). */
    public void setFragment(Fragment fragment) {
    }
}
