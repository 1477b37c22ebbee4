package com.valrorio.winjigoteachermoe;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A test class of the app against the stub server that its own @BeforeClass starts: each test
 * starts with FileProvider's folders forgotten and ends with its screens closed, and the class
 * ends with the server stopped.
 */
public abstract class AppTest {

    /** FileProvider keeps its folders for the life of the process, but each test's application has new ones. */
    @Before
    public void freshFileProviderFolders() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void closeScreens() {
        AppTestSupport.closeScreens();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }
}
