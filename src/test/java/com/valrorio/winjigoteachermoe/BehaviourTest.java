package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentBehaviourFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Behaviour of Mathematics 7A's students (Adam 9001 has three records: a public and a private one
 * of Sara's, and a private one of another teacher's).
 */
@RunWith(RobolectricTestRunner.class)
public class BehaviourTest {

    /** Test-only host of a student's behaviour history, as StudentContainerActivity hosts it. */
    public static class HistoryHost extends BaseActivity {
        FrameLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), StudentBehaviourFragment.newInstance(getIntent().getIntExtra("student", 0)))
                    .commitNow();
        }

        @Override
        protected View getSnackBarAnchorView() {
            return container;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void signedIn() {
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
    }

    @Test
    public void studentHistoryShowsOwnRecordsNewestFirstAndHidesOthersPrivateOnes() {
        HistoryHost host = start(HistoryHost.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HistoryHost.class).putExtra("student", 9001));
        RecyclerView list = host.findViewById(R.id.recycler_view);
        waitUntil("Adam's records", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        String texts = visibleTexts(list);
        assertTrue(texts, texts.indexOf("Late to class") < texts.indexOf("Excellent participation"));
        assertTrue(texts, texts.contains("Private") && texts.contains("Public"));
        assertFalse(texts, texts.contains("Disrupted the lesson"));
        assertEquals(View.GONE, host.findViewById(R.id.containerEmpty).getVisibility());
    }
}
