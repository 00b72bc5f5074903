/*
 * Robolectric tests for the question bank: type lists per grade with done/total progress,
 * answering, collecting and moving between questions, and the QuestionDao query rules. setUp
 * deletes the database file so the next access copies the bundled one again, and turns ads off, so
 * every test starts from the same data. rows forces a layout of a RecyclerView and reads each
 * visible row's title and progress; waitFor repeats it while background loads post results to the
 * main looper. openDatabaseFiles counts this process's descriptors pointing at data10.db to check
 * that DAO calls leave no connection open.
 */
package com.drareren.ueesu.co;

import static com.drareren.ueesu.co.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.ueesu.co.activty.MathQuestionActivity;
import com.drareren.ueesu.co.activty.MathQuestionTypeActivity;
import com.drareren.ueesu.co.entity.MathQuestionModel;
import com.drareren.ueesu.co.entity.MathQuestionTypeModel;
import com.drareren.ueesu.co.fragment.MathQuestionTypeFragment;
import com.drareren.ueesu.co.util.QuestionDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Before
    public void setUp() {
        TestSupport.freshDatabase();
        TestSupport.resetAdConfig(true);
    }

    /** Lays the list out and reads each row as "title done/count". */
    private static List<String> rows(RecyclerView rv) {
        // Rows only exist as child views after measure and layout; the fixed 1080x1920 size gives
        // room for every row these short lists have.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(text(row, R.id.tv_title) + " " + text(row, R.id.tv_progress));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Open files of this process that are the database: one for each open connection. */
    private static long openDatabaseFiles() throws IOException {
        // Each entry of /proc/self/fd is a symbolic link to what the descriptor has open, so this
        // count works only on Linux.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).toString().contains("data10.db");
                } catch (IOException e) {
                    return false; // closed meanwhile
                }
            }).count();
        }
    }

    /**
     * Consumes the next started Intent and asserts its target class; if nothing was started the
     * getComponent call throws NullPointerException.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void juniorTypesListedReloadedOnResumeAndOpenScreens() {
        // The controller is kept so the test can pause and resume the host later, which is what
        // makes the fragment reload its list.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = c.get();
        MathQuestionTypeFragment f = new MathQuestionTypeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.requireView().findViewById(R.id.recycler_math_question_type);
        // After the fresh copy, the three junior types are expected in this order, each with done
        // 0.
        waitFor(() -> rows(rv).size() == 3);
        assertEquals("[有理数 0/4, 一元一次方程 0/3, 三角形 0/2]", rows(rv).toString());

        // Recording question 1 with 0, a right answer, must raise the first type's done count from
        // 0 to 1, but the list only shows it after the pause and resume below.
        QuestionDao.recordAnswer("1", 0);
        c.pause().resume();
        waitFor(() -> rows(rv).get(0).equals("有理数 1/4"));

        // Row 1 is the second type; its click must start MathQuestionActivity with the junior
        // grade and the clicked model.
        rv.getChildAt(1).performClick();
        Intent i = next(host, MathQuestionActivity.class);
        assertEquals("初中", i.getStringExtra("grade"));
        assertEquals("一元一次方程", i.<MathQuestionTypeModel>getParcelableExtra("model").getTitle());
        // tv_more must open the full type-list screen.
        f.requireView().findViewById(R.id.tv_more).performClick();
        next(host, MathQuestionTypeActivity.class);
    }

    @Test
    public void typeActivityFollowsStoredGrade() {
        // With no stored grade the activity must list the two 高中 types, so that grade is the
        // default.
        MathQuestionTypeActivity a = Robolectric.buildActivity(MathQuestionTypeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_math_question_type);
        waitFor(() -> rows(rv).size() == 2);
        assertEquals("[集合 0/3, 函数 0/2]", rows(rv).toString());

        // The grade is read when an activity is created, so writing it before building b changes
        // only b's list.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyGrade", Context.MODE_PRIVATE)
                .edit().putString("QuestionGrade", "初中").commit();
        MathQuestionTypeActivity b = Robolectric.buildActivity(MathQuestionTypeActivity.class).setup().get();
        RecyclerView rv2 = b.findViewById(R.id.recycler_math_question_type);
        waitFor(() -> rows(rv2).size() == 3);
        assertEquals("有理数 0/4", rows(rv2).get(0));
        // Index 2 is the third row, 三角形.
        rv2.getChildAt(2).performClick();
        Intent i = next(b, MathQuestionActivity.class);
        assertEquals("初中", i.getStringExtra("grade"));
        assertEquals("三角形", i.<MathQuestionTypeModel>getParcelableExtra("model").getTitle());
    }

    @Test
    public void answeringRecordsResultsCollectsAndMoves() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MathQuestionActivity.class)
                .putExtra("grade", "初中").putExtra("model", new MathQuestionTypeModel("有理数", 0, 4, 0));
        MathQuestionActivity a = Robolectric.buildActivity(MathQuestionActivity.class, in).setup().get();
        // The same grade and title are read through QuestionDao so the test knows which questions
        // the screen must show, in order.
        List<MathQuestionModel> qs = QuestionDao.getQuestionsByGradeAndTitle("初中", "有理数");
        assertEquals(qs.get(0).getQuestion(), text(a.getWindow().getDecorView(), R.id.tv_question));
        assertEquals("A．3", text(a.getWindow().getDecorView(), R.id.btn_a));

        a.findViewById(R.id.btn_a).performClick(); // right: A
        // The result text must start with the right or wrong marker, name the correct letter after
        // a full-width colon and include that question's explanation.
        String result = text(a.getWindow().getDecorView(), R.id.tv_result);
        assertTrue(result, result.startsWith("回答正确") && result.contains("：A") && result.contains(qs.get(0).getExplain()));
        // Moving on must show the next question and clear the previous result.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals(qs.get(1).getQuestion(), text(a.getWindow().getDecorView(), R.id.tv_question));
        assertEquals("", text(a.getWindow().getDecorView(), R.id.tv_result));
        a.findViewById(R.id.btn_a).performClick(); // wrong: D is right
        result = text(a.getWindow().getDecorView(), R.id.tv_result);
        assertTrue(result, result.startsWith("回答错误") && result.contains("：D") && result.contains(qs.get(1).getExplain()));

        // Only question 2 was answered wrong, so it is the only wrong question; with question 1
        // right and question 2 wrong, done for the first type is 2, so done counts answered
        // questions whether right or wrong.
        List<MathQuestionModel> wrong = QuestionDao.getWrongQuestions();
        assertEquals(1, wrong.size());
        assertEquals(2, wrong.get(0).getId());
        assertEquals(2, QuestionDao.getTypeSummaries("初中").get(0).getDone());

        // Collect acts on the current question, id 2: the first click stores it and relabels the
        // button, the second removes it and restores the label.
        TextView collect = a.findViewById(R.id.btn_collect);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        assertEquals("已收藏", collect.getText().toString());
        assertTrue(QuestionDao.isCollected("2"));
        collect.performClick();
        assertEquals("收藏", collect.getText().toString());
        assertFalse(QuestionDao.isCollected("2"));

        // From question 2 the first prev click goes to question 1; the second must not move below
        // the first question.
        a.findViewById(R.id.btn_prev).performClick();
        a.findViewById(R.id.btn_prev).performClick(); // stays on the first
        assertEquals(qs.get(0).getQuestion(), text(a.getWindow().getDecorView(), R.id.tv_question));
    }

    @Test
    public void daoRules() throws IOException {
        // a later right answer clears the wrong flag; only collection 1 counts as collected
        QuestionDao.recordAnswer("5", 1);
        QuestionDao.recordAnswer("5", 0);
        assertTrue(QuestionDao.getWrongQuestions().isEmpty());
        // Collection value 2 is stored but counts as not collected, and id 999 has no row at all,
        // so isCollected must be false for both.
        QuestionDao.setCollected("8", 1);
        QuestionDao.setCollected("9", 2);
        List<MathQuestionModel> collected = QuestionDao.getCollectedQuestions();
        assertEquals(1, collected.size());
        assertEquals(8, collected.get(0).getId());
        assertFalse(QuestionDao.isCollected("9"));
        assertFalse(QuestionDao.isCollected("999"));

        // grade and title must both match; option labels are stripped
        assertTrue(QuestionDao.getQuestionsByGradeAndTitle("高中", "有理数").isEmpty());
        List<MathQuestionModel> sets = QuestionDao.getQuestionsByGradeAndTitle("高中", "集合");
        assertEquals(3, sets.size());
        assertEquals("{2, 3}", sets.get(0).getAnsA());
        assertEquals("∅", sets.get(0).getAnsD());

        // grade is a substring match
        List<String> titles = new ArrayList<>();
        QuestionDao.getFormulasByGrade("初中").forEach(m -> titles.add(m.getTitle()));
        assertEquals(6, titles.size());
        assertTrue(titles.contains("勾股定理"));
        assertEquals(2, QuestionDao.getFormulasByGrade("高中").size());

        // each call closes its connection
        assertEquals(0, openDatabaseFiles());
    }
}
