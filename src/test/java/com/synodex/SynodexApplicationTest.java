package com.synodex;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The application as the manifest names it, and the session it restores on a new start.
 */
public class SynodexApplicationTest extends AppTestCase {

    @Test
    public void aNewStartRestoresTheStoredUsersToken() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SynodexApplication);
        signIn("asha@alumni.test", "Alumni@123");
        String token = SynodexApplication.TOKEN;

        SynodexApplication.TOKEN = "";
        ((SynodexApplication) RuntimeEnvironment.getApplication()).onCreate();

        assertEquals(token, SynodexApplication.TOKEN);
        assertEquals(36, token.length());
    }
}
