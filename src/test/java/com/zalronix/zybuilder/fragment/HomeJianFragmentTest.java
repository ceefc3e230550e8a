/*
 * Parameterised Robolectric tests that run each case twice: once for HomeOneJianFragment (column
 * 3) and once for HomeErJianFragment (column 4). Each page is hosted in FragmentHostActivity
 * against the BackendTest server. One row from pages() gives the fragment class, its column id,
 * the ids of its first subject's header and chapter list, and that subject's id, which the tests
 * then match against the requests the page sends and the extras it starts screens with. open()
 * sets the login key, builds the host, waits for the countdown and then for the server to go
 * quiet, so a test's later reads see only its own requests. Tests that swap server answers with
 * useData do it before opening the page, and they undo global changes in finally.
 */
package com.zalronix.zybuilder.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.zalronix.zybuilder.AppConstants;
import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.FragmentHostActivity;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYCourseDetailsActivity;
import com.zalronix.zybuilder.activity.ZYDatiActivity;
import com.zalronix.zybuilder.activity.ZYDryCompetitionActivity;
import com.zalronix.zybuilder.activity.ZYErrorSubjectActivity;
import com.zalronix.zybuilder.activity.ZYIntelligentActivity;
import com.zalronix.zybuilder.activity.ZYWebViewActivity;
import com.zalronix.zybuilder.activity.ZYYearTopicActivity;
import com.zalronix.zybuilder.cache.PaperCache;
import com.zalronix.zybuilder.httpbean.event.MainEvent;
import com.zalronix.zybuilder.service.PaperDataService;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import javax.imageio.ImageIO;


/** Both question-bank home pages (一建, column 3, and 二建, column 4) against the backend stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HomeJianFragmentTest extends BackendTest {
    private final Class<? extends Fragment> page;
    /**
     * Column id of the page under test, 3 or 4; it must come back as columnID, EDirID, EDirId and
     * key_lanmuid in what the page sends or starts.
     */
    private final int column;
    /**
     * View id of the first subject's header, clicked to show or hide its chapters; list is the
     * ExpandableListView that shows them.
     */
    private final int header;
    private final int list;
    /**
     * Subject id that the chapter and paper requests must carry: "18" for column 3 and "27" for
     * column 4.
     */
    private final String subject;
    /**
     * Replaced by every open(), so started() only sees activities launched from the latest host.
     */
    private FragmentHostActivity host;

    /**
     * ParameterizedRobolectricTestRunner calls this with each array from pages(), so the
     * parameters must keep the order the arrays use.
     */
    public HomeJianFragmentTest(Class<? extends Fragment> page, int column, int header, int list, String subject) {
        this.page = page;
        this.column = column;
        this.header = header;
        this.list = list;
        this.subject = subject;
    }

    /**
     * name = "{0}" labels each run with the fragment class, so a failure shows which page broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> pages() {
        return Arrays.asList(
                new Object[]{HomeOneJianFragment.class, 3, R.id.rlEngineeringEconomy, R.id.elvEngineeringEconomy, "18"},
                new Object[]{HomeErJianFragment.class, 4, R.id.rlConstructionManagement, R.id.elvConstructionManagement, "27"});
    }

    private View open(boolean loggedIn) throws Exception {
        allowClicks();
        // The key is written before the activity is built, so the page sees this login state from
        // its first load on; loggedIn only picks which value is stored.
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "AuthKey", loggedIn ? "key-1" : "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.FRAGMENT, page.getName());
        host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        View root = host.getSupportFragmentManager().getFragments().get(0).getView();
        TextView last = root.findViewById(R.id.tvThreeTime);
        // The countdown's third digit reaching "8" is the sign that the page's data has come in;
        // the other digits are read by the tests only after this.
        waitFor(() -> last.getText().toString().equals("8"));
        // The page's other loads are over before a test reads the requests it makes itself.
        for (Map<String, String> before = null; before != server.lastRequest(); ) {
            // Request maps are compared by identity: two polls 300 ms apart that see the same map
            // object mean no request arrived in between. Idling the main looper each time lets
            // pending callbacks send their follow-up calls before the next check, and the loop
            // ends only after a quiet gap.
            before = server.lastRequest();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return root;
    }

    private Intent started(Class<?> screen) {
        // Takes the next recorded start from the host's shadow and fails unless it targets the
        // given screen, so each call uses up one start, in order.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String req(String field) throws Exception {
        // Reads one string field from the JSON body of the last request; it throws if that field
        // is missing.
        return new JSONObject(server.lastRequest().get("req")).getString(field);
    }

    @Test
    public void theCountdownShowsItsDigits() throws Exception {
        View root = open(false);
        // With the test data the three countdown digits read 0, 9 and 8; open() has already waited
        // for the 8.
        assertEquals("0", ((TextView) root.findViewById(R.id.tvFirstTime)).getText().toString());
        assertEquals("9", ((TextView) root.findViewById(R.id.tvTwoTime)).getText().toString());
    }

    @Test
    public void theCarouselShowsTheServersImagesAndCountsAndOpensItsAds() throws Exception {
        View root = open(false);
        // The Banner's first child is its ViewPager, whose adapter is only set once the carousel
        // data arrives, so it is awaited before the two ads are counted.
        ViewPager pager = (ViewPager) ((Banner) root.findViewById(R.id.bannerErJian)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());

        // Each ad click first reports Common.APP.AdClick with that ad's TableId. The first ad then
        // opens a web page and the second a course, depending on the ad's data.
        pager.getChildAt(0).performClick();
        waitFor(() -> "Common.APP.AdClick".equals(server.lastRequest().get("method")));
        assertEquals("821", req("TableId"));
        assertEquals("https://www.example.com/activity/banner1.html", started(ZYWebViewActivity.class).getStringExtra("url"));

        // Kept by identity because both clicks send the same method, so only a new map object
        // shows that the second report went out.
        Map<String, String> first = server.lastRequest();
        pager.getChildAt(1).performClick();
        waitFor(() -> server.lastRequest() != first);
        assertEquals("822", req("TableId"));
        Intent course = started(ZYCourseDetailsActivity.class);
        // The course ad passes its package id as an int and its TableId as a string.
        assertEquals(5101, course.getIntExtra("packageId", 0));
        assertEquals("822", course.getStringExtra("TableId"));
    }

    @Test
    public void theBannerAndFloatingAdsShowShrinkAndClose() throws Exception {
        // An 8×8 PNG is served by a local HttpServer so both ads have an image URL that really
        // loads.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, read back through getAddress() to build the
        // image URL.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/ad.png";
        try {
            // Before the page opens, the GetYaoXian answer is set to one Hengfu (strip) ad and one
            // Piaofu (floating) ad, both using the local image.
            useData("Common.APP.GetYaoXian", "{\"Result\": \"true\", \"ResultData\": {"
                    + "\"Hengfu\": [{\"Title\": \"密训班\", \"NewSrc\": \"https://www.example.com/h.html\", \"ImageUrl\": \"" + url + "\"}],"
                    + "\"Piaofu\": [{\"Title\": \"资料\", \"NewSrc\": \"https://www.example.com/p.html\", \"ImageUrl\": \"" + url + "\"}]}}");
            View root = open(false);
            View strip = root.findViewById(R.id.rlBannerAd);
            View floating = root.findViewById(R.id.llFloatingAdClose);
            View close = root.findViewById(R.id.ivFloatingAdClose);
            waitFor(() -> strip.getVisibility() == View.VISIBLE && close.getVisibility() == View.VISIBLE
                    && floating.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, floating.getVisibility());

            // Three seconds of main-looper time pass with no touch and the floating close button
            // hides; tapping the floating ad shows it again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.GONE, close.getVisibility());
            root.findViewById(R.id.ivFloatingAd).performClick();
            assertEquals(View.VISIBLE, close.getVisibility());

            // The strip opens its NewSrc in ZYWebViewActivity. Its close and the floating close
            // then hide both ads.
            strip.performClick();
            assertEquals("https://www.example.com/h.html", started(ZYWebViewActivity.class).getStringExtra("url"));
            root.findViewById(R.id.ivBannerClose).performClick();
            close.performClick();
            assertEquals(View.GONE, strip.getVisibility());
            assertEquals(View.GONE, floating.getVisibility());
        } finally {
            // Stopping the image server in finally frees its port even when an assertion fails.
            images.stop(0);
        }
    }

    @Test
    public void theEntriesOpenTheirScreensWithTheColumnOnlyWhenLoggedIn() throws Exception {
        // Logged out, the first entry leads to the login screen and nothing else is started after
        // it.
        open(false).findViewById(R.id.tvHomeHistoryTitle).performClick();
        assertEquals("com.zalronix.zybuilder.activity.LoginRegisterQuickActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(host).getNextStartedActivity());

        // A fresh host opened logged in must start each entry's screen with this page's column as
        // columnID; the two arrays below line up by index.
        View root = open(true);
        int[] entries = {R.id.tvHomeHistoryTitle, R.id.tvHomeMode, R.id.tvHomeZhiNeng, R.id.tvHomeMyError};
        Class<?>[] screens = {ZYYearTopicActivity.class, ZYDryCompetitionActivity.class, ZYIntelligentActivity.class, ZYErrorSubjectActivity.class};
        for (int i = 0; i < entries.length; i++) {
            root.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(column, started(screens[i]).getIntExtra("columnID", 0));
        }
    }

    @Test
    public void aSubjectLoadsItsChaptersOnceThenTogglesUntilTheDataIsCleared() throws Exception {
        // The first header click loads the chapters for this subject and column, which the test
        // data gives as two groups.
        View root = open(true);
        ExpandableListView chapters = root.findViewById(list);
        root.findViewById(header).performClick();
        waitFor(() -> chapters.getVisibility() == View.VISIBLE);
        assertEquals(subject, req("SubjectID"));
        assertEquals(String.valueOf(column), req("EDirID"));
        assertEquals(2, chapters.getExpandableListAdapter().getGroupCount());
        // Kept by identity, so a later check can tell whether any new request was sent.
        Map<String, String> loaded = server.lastRequest();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(header).performClick();
        // The sleep gives a stray load time to reach the server, where the assertSame below would
        // catch it: a second click only hides the list and sends nothing.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(View.GONE, chapters.getVisibility());
        assertSame(loaded, server.lastRequest());
        ExpandableListView other = root.findViewById(R.id.elvRegulationsAndRelated);
        // Another subject's header shows its own list, which leaves the first subject closed for
        // the checks after the event.
        root.findViewById(R.id.rlRegulationsAndRelated).performClick();
        waitFor(() -> other.getVisibility() == View.VISIBLE);

        // Posting MainEvent on the default EventBus clears the page's loaded chapters. After it,
        // both subjects send new requests when opened, as the assertNotSame checks show.
        EventBus.getDefault().post(new MainEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(header).performClick();
        waitFor(() -> chapters.getVisibility() == View.VISIBLE);
        assertNotSame(loaded, server.lastRequest());
        Map<String, String> reloaded = server.lastRequest();
        root.findViewById(R.id.rlRegulationsAndRelated).performClick();
        waitFor(() -> other.getVisibility() == View.VISIBLE);
        assertNotSame(reloaded, server.lastRequest());
    }

    /** The question tab with only this page: its column's unfinished paper, continued with no time left, and the card closed. */
    @Test
    public void theQuestionTabWithOnlyThisPageContinuesItsColumnsPaperAndClosesTheCard() throws Exception {
        // The answer holds unfinished paper 5001 with no remaining time, and continuing it must
        // start ZYDatiActivity with key_spendtime 0.
        useData("JianZaoApiYiJianCopy.JZSTiKuV4.GetWeiWanCheng", "{\"Result\": \"true\", \"LikeClass\": \"2093\", \"Data\": [{\"PaperId\": 5001, "
                + "\"ExamName\": \"模考\", \"ZuoTiMoShi\": 2, \"TimeLimit\": \"150\", \"ShengYuShiJian\": \"\"}]}");
        // examType is static on AppConstants and is set by column, 2093 for 3 and 2095 for 4; it
        // is reset in finally so other tests do not see it.
        AppConstants.examType = column == 3 ? 2093 : 2095;
        try {
            host = Robolectric.buildActivity(FragmentHostActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                    .putExtra(FragmentHostActivity.FRAGMENT, ZYQuestionsFragment.class.getName())).setup().get();
            // ZYQuestionsFragment is found by its container, android.R.id.content, rather than by
            // list position.
            View root = host.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
            View card = root.findViewById(R.id.custom_cv);
            waitFor(() -> card.getVisibility() == View.VISIBLE);
            // lastRequest with a method name picks that method's last request, since the tab sends
            // other calls after it.
            assertEquals(String.valueOf(column), new JSONObject(server.lastRequest("JianZaoApiYiJianCopy.JZSTiKuV4.GetWeiWanCheng").get("req")).getString("EDirId"));
            root.findViewById(R.id.tv_home_contuine_send).performClick();
            assertEquals(0, started(ZYDatiActivity.class).getIntExtra("key_spendtime", -1));
            shadowOf(Looper.getMainLooper()).idle();
            root.findViewById(R.id.iv_home_contuine_close).performClick();
            // Closing the card makes it INVISIBLE rather than GONE.
            assertEquals(View.INVISIBLE, card.getVisibility());
        } finally {
            AppConstants.examType = 0;
        }
    }

    @Test
    public void aSectionDownloadsStoresAndOpensItsPaperThenReadsTheStoredCopy() throws Exception {
        View root = open(true);
        ExpandableListView chapters = root.findViewById(list);
        root.findViewById(header).performClick();
        waitFor(() -> chapters.getVisibility() == View.VISIBLE);
        // Flat position 0 is the first chapter group, which expands it; position 1 is then the
        // first section under it.
        chapters.performItemClick(null, 0, 0);
        chapters.performItemClick(null, 1, 0);
        // hasPaper turns true once paper 5001 is stored under "0", and by then the last request is
        // the question-list download.
        waitFor(() -> PaperDataService.hasPaper(host, 5001, "0"));
        assertEquals("JianZaoApiYiJianCopy.JZSTiKuV4.GetExamPaperQuestionList", server.lastRequest().get("method"));
        Intent dati = started(ZYDatiActivity.class);
        TextView title = Robolectric.buildActivity(ZYDatiActivity.class, dati).setup().get().findViewById(R.id.tv_title);
        assertEquals("一建《建设工程经济》考点练习", title.getText().toString());
        assertEquals(5001, dati.getIntExtra("key_paper_id", 0));
        assertEquals(column, dati.getIntExtra("key_lanmuid", 0));
        assertEquals(2, dati.getIntExtra("key_mode", 0));
        // The downloaded paper also lands in the PaperCache singleton with its two questions, and
        // the stored copy must contain question 70002.
        assertEquals(2, PaperCache.getInstance().getPaper().getQuestions().size());
        waitFor(() -> PaperDataService.readPaper(host, 5001, 1, 0).contains("70002"));

        // With the cache cleared, clicking the same section again must refill it, and the practice
        // screen must show the same title.
        PaperCache.getInstance().setPaper(null);
        chapters.performItemClick(null, 1, 0);
        waitFor(() -> PaperCache.getInstance().getPaper() != null);
        title = Robolectric.buildActivity(ZYDatiActivity.class, started(ZYDatiActivity.class)).setup().get().findViewById(R.id.tv_title);
        assertEquals("一建《建设工程经济》考点练习", title.getText().toString());

        PaperCache.getInstance().setPaper(null);
        // The group's practice button is reached through the adapter's group view. It sends
        // KaoDianZuJuan with ZhangJieTwo "0" and names the paper after the chapter.
        View practice = chapters.getExpandableListAdapter().getGroupView(0, true, null, chapters);
        practice.findViewById(R.id.tvChapterPractice).performClick();
        waitFor(() -> PaperCache.getInstance().getPaper() != null);
        assertEquals("JianZaoApiYiJianCopy.JZSTiKuV4.KaoDianZuJuan", server.lastRequest().get("method"));
        assertEquals("0", req("ZhangJieTwo"));
        assertEquals(subject, req("SubjectID"));
        assertEquals("1Z101000 工程经济", started(ZYDatiActivity.class).getStringExtra("key_paper_name"));
        assertEquals(2, PaperCache.getInstance().getPaper().getQuestions().size());
    }

    @Test
    public void aRefusedPaperToastsTheServersMessageOrTheFallback() throws Exception {
        // The first KaoDianZuJuan answer is a refusal, whose errMsg must be toasted as given.
        useData("JianZaoApiYiJianCopy.JZSTiKuV4.KaoDianZuJuan", "{\"Result\": \"false\", \"errMsg\": \"请先购买题库\"}");
        View root = open(true);
        ExpandableListView chapters = root.findViewById(list);
        root.findViewById(header).performClick();
        waitFor(() -> chapters.getVisibility() == View.VISIBLE);
        chapters.performItemClick(null, 0, 0);
        chapters.performItemClick(null, 1, 0);
        waitFor(() -> "请先购买题库".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先购买题库", ShadowToast.getTextOfLatestToast());

        // An accepted answer with no PaperId toasts the fixed fallback text and starts no screen.
        useData("JianZaoApiYiJianCopy.JZSTiKuV4.KaoDianZuJuan", "{\"Result\": \"true\", \"Data\": {\"PaperId\": \"\"}}");
        chapters.performItemClick(null, 1, 0);
        waitFor(() -> "试卷出错，请联系班主任".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("试卷出错，请联系班主任", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
    }
}
