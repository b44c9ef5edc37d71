// Stand-in for com.google.android.material.snackbar.ContentViewCallback (Material Components, an AAR): the content of a snackbar; the app only hands one in.
package com.google.android.material.snackbar;

public interface ContentViewCallback {
}
