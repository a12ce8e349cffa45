/*
 * Tests log in to the cloud through the template list, against a LabelCloudServer started on the
 * port named by cloud_url and seeded from SEED. Before each test, the server starts on a new
 * temporary folder and the login state is reset as a new process would have it. Each test then
 * opens the list from a plain host activity, types into the login panel and clicks login, and
 * waitUntil turns the main looper until the answer has been applied. Assertions read
 * LoginManager's state, which panels the pager holds, the rows of the user and label lists, and
 * the account screen that the title button starts.
 */
package com.syrovia.weida_label.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.syrovia.weida_label.main.Views.click;
import static com.syrovia.weida_label.main.Views.rows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.syrovia.cloud.LabelCloudServer;
import com.syrovia.common.StartupTask;
import com.syrovia.common.Strings;
import com.syrovia.editor.label.manager.LabelPaths;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.DzPagerAdapter;
import com.syrovia.weida_label.manager.LabelsManager;
import com.syrovia.weida_label.manager.LoginManager;
import com.syrovia.weida_label.model.Login;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Cloud login through the label list as the app opens it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudLoginTest
{
    /**
     * Single-quoted JSON, which fastjson accepts, left open so startServer can add top-level keys
     * and the closing brace. Acme has its own label and the users anna and sam, and Bolt has
     * another sam and a read-only rita, so the name sam alone matches two factories. Passwords are
     * kept as Strings.digest of the plain text the tests type.
     */
    static final String SEED = "{'factories':["
            + "{'factoryID':'f1','factoryName':'Acme','factoryPhone':'555-0100','password':'" + Strings.digest("acme-pw") + "',"
            + "'templateVersion':'1','labels':{'Crate':{'labelName':'Crate'}},'users':["
            + "{'userID':'u1','username':'anna','password':'" + Strings.digest("anna-pw") + "','userFlag':1,'managePassword':'x',"
            + "'templateVersion':'1','labels':{'Box':{'labelName':'Box'},'Jar':{'labelName':'Jar'}}},"
            + "{'userID':'u2','username':'sam','password':'" + Strings.digest("sam-pw") + "'}]},"
            + "{'factoryID':'f2','factoryName':'Bolt','password':'x','users':["
            + "{'userID':'u3','username':'sam','password':'" + Strings.digest("sam-pw") + "'},"
            + "{'userID':'u4','username':'rita','password':'" + Strings.digest("rita-pw") + "','readOnly':true}]}]";

    private LabelCloudServer server;
    private TemplateListActivity list;
    private View loginPanel;
    private View cloudPanel;
    /**
     * What the list hands to its onOk listener: the label picked there.
     */
    private Object picked;

    /** Starts the stand-in server on the port of cloud_url, with SEED plus extra top-level keys. */
    static LabelCloudServer startServer(File data, String extra) throws Exception
    {
        // Parsing and printing again turns the single-quoted text into standard JSON before the
        // server reads it; a malformed extra makes JSON.parse throw here.
        Files.write(new File(data, "seed.json").toPath(), JSON.parse(SEED + extra + "}").toString().getBytes("UTF-8"));
        String url = RuntimeEnvironment.getApplication().getString(R.string.cloud_url);
        LabelCloudServer server = new LabelCloudServer(data, Uri.parse(url).getPort());
        server.start();
        return server;
    }

    static void waitUntil(Callable<Boolean> done) throws Exception
    {
        // At most 1000 rounds of 10 ms, about ten seconds, each running queued main-thread work so
        // answers delivered there take effect; the final assert fails the test if done never
        // becomes true.
        for (int i = 0; i < 1000 && !done.call(); i++)
        {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    @Before
    public void setUp() throws Exception
    {
        // A new temporary folder per test, so data written by one test does not reach the next.
        server = startServer(Files.createTempDirectory("cloud").toFile(), "");
        restartApp();
    }

    @After
    public void tearDown()
    {
        // Stopping the server frees the port for the next test's server.
        server.stop();
    }

    // Static state outlives a test, so the login kept in memory is dropped as a new process would.
    private static void restartApp() throws Exception
    {
        // After fini, the private static sLoginStatus is replaced with an empty LoginStatus, whose
        // login type is 0. StartupTask then runs the app's start-up work again; the restart test
        // relies on it bringing back what LoginManager saved.
        LoginManager.fini();
        Field status = LoginManager.class.getDeclaredField("sLoginStatus");
        status.setAccessible(true);
        status.set(null, new Login.LoginStatus());
        new StartupTask().execute();
    }

    private void openList()
    {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TemplateListActivity.launch(host, new DzActivity.Listener()
        {
            @Override
            public void onOk(Activity activity, Object data)
            {
                // Keeps whatever the list returns through onOk.
                picked = data;
            }
        });
        Intent started = shadowOf(host).getNextStartedActivity();
        list = Robolectric.buildActivity(TemplateListActivity.class, started).setup().get();
        loginPanel = list.findViewById(R.id.temp_panel_login);
        cloudPanel = list.findViewById(R.id.temp_panel_cloud);
    }

    private void login(String factory, String name, String password) throws Exception
    {
        ((EditText) loginPanel.findViewById(R.id.login_factory)).setText(factory);
        ((EditText) loginPanel.findViewById(R.id.login_name)).setText(name);
        ((EditText) loginPanel.findViewById(R.id.login_password)).setText(password);
        loginPanel.findViewById(R.id.login_login).performClick();
        // 90 is the logging-in type; a login refused before any request never sets it, so the wait
        // ends at once with the type unchanged.
        waitUntil(() -> LoginManager.getLoginType() != 90);
    }

    private boolean shows(View panel)
    {
        return ((DzPagerAdapter) ((ViewPager) list.findViewById(R.id.temp_pager)).getAdapter()).containsView(panel);
    }

    private List<String> cloudRows()
    {
        return rows((ListView) cloudPanel.findViewById(R.id.temp_list_cloud), R.id.item_label_name);
    }

    @Test
    public void factoryLogsInWithTheRightPasswordOnly() throws Exception
    {
        openList();
        // A factory logs in with an empty factory field and its own name as the user name.
        login("", "Acme", "wrong");
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(loginPanel));

        login("", "Acme", "acme-pw");
        ListView users = (ListView) cloudPanel.findViewById(R.id.temp_list_user);
        // Three user rows, the factory itself first and then its two users; the cloud list holds
        // the factory's own label, Crate.
        waitUntil(() -> cloudRows().size() == 1 && users.getAdapter().getCount() == 3);
        assertTrue(shows(cloudPanel));
        assertEquals(Arrays.asList("Acme", "anna", "sam"), rows(users, R.id.listitem_name));
        assertEquals(Arrays.asList("Crate"), cloudRows());
    }

    @Test
    public void emptyUserAndFactoryNamesAreRefusedWithoutRequest() throws Exception
    {
        openList();
        // An empty user name is refused before any request, so the type stays 0.
        login("", "", "anna-pw");
        assertEquals(list.getString(R.string.msg_user_name_cant_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LoginManager.getLoginType());

        // sam is in two factories: the server asks for the factory name.
        login("", "sam", "sam-pw");
        // 91 means a factory name is needed, and the factory field becomes visible.
        assertEquals(91, LoginManager.getLoginType());
        assertEquals(View.VISIBLE, loginPanel.findViewById(R.id.login_factory).getVisibility());
        // With the factory field still empty, the login is refused locally with a toast and 91 is
        // kept.
        login("", "sam", "sam-pw");
        assertEquals(list.getString(R.string.msg_factory_name_cant_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(91, LoginManager.getLoginType());

        login("Bolt", "sam", "sam-pw");
        // Naming Bolt selects its sam, u3, rather than Acme's u2.
        assertEquals("u3", LoginManager.getLoginUserID());
    }

    @Test
    public void loginAndCloudLabelsSurviveARestart() throws Exception
    {
        openList();
        login("", "anna", "anna-pw");
        waitUntil(() -> cloudRows().size() == 2);
        // LoginManager saves the status 100 ms after a change.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        // The status is saved 100 ms after the change, so the 200 ms idle above lets the save run
        // before the in-memory state is dropped.
        restartApp();
        openList();
        // The reopened list shows anna as logged in, with her labels, without any typing.
        assertEquals("anna", LoginManager.getLoginShown());
        assertTrue(shows(cloudPanel));
        assertEquals(Arrays.asList("Box", "Jar"), cloudRows());
    }

    @Test
    public void accountScreenShowsTheFactoryAndLogsOut() throws Exception
    {
        openList();
        login("", "Acme", "acme-pw");
        // The title option starts the account screen, a DzListViewActivity.
        list.findViewById(R.id.title_option).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        DzListViewActivity account = Robolectric.buildActivity(DzListViewActivity.class, started).setup().get();
        ListView rows = (ListView) account.findViewById(R.id.lv_listview);
        // The factory's name and phone appear among the item values.
        assertTrue(rows(rows, R.id.listitem_value).containsAll(Arrays.asList("Acme", "555-0100")));

        // Logging out finishes the account screen and returns the list to its login panel.
        click(rows, R.id.listitem_name, account.getString(R.string.linfo_logout));
        ShadowLooper.idleMainLooper();
        assertTrue(account.isFinishing());
        assertTrue(shows(loginPanel));

        // A read-only user's own password: the account shows the factory and no password items.
        login("", "rita", "rita-pw");
        // 4 is the read-only user type, from rita's readOnly entry in SEED.
        assertEquals(4, LoginManager.getLoginType());
        list.findViewById(R.id.title_option).performClick();
        account = Robolectric.buildActivity(DzListViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        rows = (ListView) account.findViewById(R.id.lv_listview);
        assertTrue(rows(rows, R.id.listitem_value).containsAll(Arrays.asList("Bolt", "rita")));
        assertFalse(rows(rows, R.id.listitem_name).contains(account.getString(R.string.linfo_change_user_password)));
    }

    @Test
    public void pickingAnotherUserSwitchesTheLoginAndItsLabelsOpen() throws Exception
    {
        openList();
        login("", "Acme", "acme-pw");
        ListView users = (ListView) cloudPanel.findViewById(R.id.temp_list_user);
        waitUntil(() -> users.getAdapter().getCount() == 3);

        // Clicking anna in the factory's user list switches the login to her, and the cloud list
        // then shows her labels.
        click(users, R.id.listitem_name, "anna");
        waitUntil(() -> cloudRows().equals(Arrays.asList("Box", "Jar")));
        assertEquals("anna", LoginManager.getLoginShown());

        click((ListView) cloudPanel.findViewById(R.id.temp_list_cloud), R.id.item_label_name, "Jar");
        String file = ((LabelsManager.LabelInfo) picked).getFileName();
        // Her label is stored under the user root, in a folder named after her userID, u1.
        assertEquals(LabelPaths.sUserRootPath + "u1/Jar.json", file);
        assertTrue(new File(file).isFile());

        // The factory's password opened anna: her account shows her manager password and leads back to the factory.
        list.findViewById(R.id.title_option).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        DzListViewActivity account = Robolectric.buildActivity(DzListViewActivity.class, started).setup().get();
        ListView rows = (ListView) account.findViewById(R.id.lv_listview);
        // str_have among the values, because anna has a managePassword in SEED.
        assertTrue(rows(rows, R.id.listitem_value).contains(account.getString(R.string.str_have)));
        // Going back to the factory cloud returns the login to type 1, the factory.
        click(rows, R.id.listitem_name, account.getString(R.string.linfo_to_factory_cloud));
        waitUntil(() -> LoginManager.getLoginType() == 1);
    }
}
