package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/** L1: log in to either home. */
public class LoginTest extends JobTest {

    @Test
    public void retailerReachesHomeWithNameAndBalance() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        assertEquals(HomeScreenActivity.class, home.getClass());
        waitFor(() -> text(home).contains("1500.00"));
        assertTrue(text(home), text(home).contains("Ramesh"));
    }
}
