package com.valrorio.winjigoteachermoe;

import org.junit.After;
import org.junit.AfterClass;

/**
 * A test class of the app against the stub server that its own @BeforeClass starts: each test
 * ends with its screens closed, and the class with the server stopped.
 */
public abstract class AppTest {

    @After
    public void closeScreens() {
        AppTestSupport.closeScreens();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }
}
