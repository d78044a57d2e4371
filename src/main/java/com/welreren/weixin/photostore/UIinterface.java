/*
 * Callback contract: implementers refresh their UI in updateUI; UPDATELIST is zero.
 */
package com.welreren.weixin.photostore;

public interface UIinterface {
    int UPDATELIST = 0;

    void updateUI();
}
