/*
 * Checks the attendance-state helpers, which turn a state code into its display name and decide
 * whether tapping a period's camera opens it. It also checks three Room repositories against an
 * in-memory database created before each test and closed after it. The repository calls are
 * suspend functions, so each test runs them through await with a continuation and reads flows with
 * FlowKt.first. The tests cover what a repeated insert does, replacement on conflict, and deletion
 * by id and by course period.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.room.Room;

import com.valrorio.winjigoteachermoe.revamp.local.AppDatabase;
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType;
import com.valrorio.winjigoteachermoe.revamp.local.entity.GetUploadImages;
import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity;
import com.valrorio.winjigoteachermoe.revamp.local.repo.CourseAttendanceTypeRepository;
import com.valrorio.winjigoteachermoe.revamp.local.repo.GetUploadImagesRepository;
import com.valrorio.winjigoteachermoe.revamp.local.repo.ImageRepository;
import com.valrorio.winjigoteachermoe.revamp.model.course_response.CoursePeriod;
import com.valrorio.winjigoteachermoe.revamp.utils.AttendanceType;
import com.valrorio.winjigoteachermoe.revamp.utils.AttendanceTypeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The attendance states of a course period and what the course list does with them, and the
 * Room repositories the attendance screens keep their state in.
 */
@RunWith(RobolectricTestRunner.class)
public class SisAttendanceRulesTest {

    /**
     * A new database for each test, so rows never carry over from one test to another.
     */
    private AppDatabase database;

    @Before
    public void openDatabase() {
        // An in-memory database starts empty and writes nothing to disk.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void attendanceTypeNamesFallBackToNotSubmitted() {
        // RETRIEVED maps to "To validate" and code 4 maps to "Validated".
        assertEquals("To validate", AttendanceTypeKt.toAttendanceTypeName(AttendanceType.RETRIEVED.getValue()));
        assertEquals("Validated", AttendanceTypeKt.toAttendanceTypeName(4));
        // Code 7 gives "Not Submitted", the fallback the test is named for.
        assertEquals("Not Submitted", AttendanceTypeKt.toAttendanceTypeName(7));
    }

    @Test
    public void onlyAPeriodNotSubmittedOpensTheCamera() {
        ImageView camera = new ImageView(RuntimeEnvironment.getApplication());
        List<Integer> opened = new ArrayList<>();
        for (AttendanceType type : AttendanceType.values()) {
            // The period id is 10 plus the state value, so each id in the opened list names the
            // state that opened the camera. For example, id 10 comes from value 0.
            CoursePeriod period = new CoursePeriod("Mathematics", 10 + type.getValue(), "7 A", false, "R1",
                    "2024-10-29T08:00:00+00:00", type.getValue(), 3, null);
            // The same view is reused, and before each click the handler for the current period is
            // set on it.
            AttendanceTypeKt.setAttendanceClickHandler(camera, period, p -> {
                opened.add(p.getCoursePeriodId());
                return Unit.INSTANCE;
            });
            camera.performClick();
        }
        // Only the period with id 10, whose state value is 0, opened the camera.
        assertEquals(Arrays.asList(10), opened);
        // Processing and To validate only say so.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("To validate", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void attendanceTypesAreKeptPerCoursePeriod() throws Exception {
        CourseAttendanceTypeRepository repository = new CourseAttendanceTypeRepository(database.courseAttendanceTypeDao());
        // await drives the suspend call through the continuation c and returns its result.
        await(c -> repository.insert(new CourseAttendanceType(4512, AttendanceType.WAITING.getValue(), "r-1"), c));
        // A second insert for the period is ignored; update changes the row.
        await(c -> repository.insert(new CourseAttendanceType(4512, AttendanceType.ERROR.getValue(), "r-2"), c));
        List<?> rows = (List<?>) await(c -> FlowKt.first(repository.getAllCourseAttendanceTypes(), c));
        // The row keeps the first insert's values: WAITING, code 1, and "r-1".
        assertEquals(Arrays.asList(new CourseAttendanceType(4512, 1, "r-1")), rows);
        await(c -> repository.update(new CourseAttendanceType(4512, AttendanceType.TAKEN.getValue(), null), c));
        rows = (List<?>) await(c -> FlowKt.first(repository.getAllCourseAttendanceTypes(), c));
        // Update replaced both the state, now TAKEN with code 4, and the text, now null.
        assertEquals(Arrays.asList(new CourseAttendanceType(4512, 4, null)), rows);
    }

    @Test
    public void uploadResultsReplaceThePeriodsEarlierOne() throws Exception {
        GetUploadImagesRepository repository = new GetUploadImagesRepository(database.getUploadImagesDao());
        await(c -> repository.insertDataUploadImages(new GetUploadImages(4512, "{\"a\":1}"), c));
        // A second insert for the same period replaces the earlier row.
        await(c -> repository.insertDataUploadImages(new GetUploadImages(4512, "{\"a\":2}"), c));
        assertEquals(new GetUploadImages(4512, "{\"a\":2}"),
                await(c -> FlowKt.first(repository.getImageByCoursePeriodId(4512), c)));
        // A period with no stored result yields null.
        assertNull(await(c -> FlowKt.first(repository.getImageByCoursePeriodId(4513), c)));
    }

    @Test
    public void photosAreClearedPerCoursePeriod() throws Exception {
        ImageRepository repository = new ImageRepository(database.imageDao());
        // Id 0 on each entity leaves the ids for Room to generate. Two photos belong to period
        // 4512 and one to 4513.
        await(c -> repository.insertImages(Arrays.asList(new ImageEntity(0, "/a.jpg", "YQ==", 4512),
                new ImageEntity(0, "/b.jpg", "Yg==", 4512), new ImageEntity(0, "/c.jpg", "Yw==", 4513)), c));
        List<?> first = (List<?>) await(c -> FlowKt.first(repository.getImagesByCoursePeriodId(4512), c));
        assertEquals(2, first.size());
        // The photo deleted is the first one returned for period 4512.
        await(c -> repository.deleteImageById(((ImageEntity) first.get(0)).getId(), c));
        // Clearing period 4513 removes only that period's photos.
        await(c -> repository.clearByCoursePeriodId(4513, c));
        List<?> left = (List<?>) await(c -> FlowKt.first(repository.getImagesByCoursePeriodId(4512), c));
        // Of period 4512's two photos, only "/b.jpg" is left.
        assertEquals(Arrays.asList("/b.jpg"), Arrays.asList(((ImageEntity) left.get(0)).getFilePath()));
        assertTrue(((List<?>) await(c -> FlowKt.first(repository.getImagesByCoursePeriodId(4513), c))).isEmpty());
    }
}
