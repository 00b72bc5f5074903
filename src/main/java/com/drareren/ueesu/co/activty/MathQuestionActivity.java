/*
 * Walks through the questions of one grade and question type, one at a time, with four lettered
 * option buttons. Companion.start packs the grade and the type model into the Intent that
 * initViews reads back. initViews then loads the list from QuestionDao once and shows the first
 * question. After that, showQuestion moves the shared index and redraws, answer records the tapped
 * letter against the current question, and toggleCollected flips its stored flag, all on the same
 * list and index.
 */
package com.drareren.ueesu.co.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.ad.AdActivity;
import com.drareren.ueesu.co.entity.MathQuestionModel;
import com.drareren.ueesu.co.entity.MathQuestionTypeModel;
import com.drareren.ueesu.co.util.QuestionDao;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

/**
 * Practice of one question type: pick an option to see whether it is right, with the answer and
 * the explanation; each answer is recorded, and a question can be collected.
 */
public final class MathQuestionActivity extends AdActivity {
    public static final Companion Companion = new Companion();

    /**
     * Letters in button order: answer compares them with the stored answer and indexOf maps one
     * back to its button, so this order must match the ids array in initViews.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D"};
    private final Button[] optionButtons = new Button[4];
    private List<MathQuestionModel> questions;
    private int index;
    private TextView tvIndex;
    private TextView tvQuestion;
    private TextView tvResult;
    private Button btnCollect;

    public static final class Companion {
        public void start(Context context, String grade, MathQuestionTypeModel model) {
            Intent intent = new Intent(context, MathQuestionActivity.class);
            intent.putExtra("grade", grade);
            intent.putExtra("model", model);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_math_question;
    }

    @Override
    protected void initViews() {
        MathQuestionTypeModel model = getIntent().getParcelableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(model.getTitle()).setTextColor(Color.parseColor("#000000"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        tvIndex = findViewById(R.id.tv_index);
        tvQuestion = findViewById(R.id.tv_question);
        tvResult = findViewById(R.id.tv_result);
        btnCollect = findViewById(R.id.btn_collect);
        int[] ids = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a local because the lambda cannot capture the changing loop counter;
            // this gives each button its own letter.
            String letter = LETTERS[i];
            optionButtons[i] = findViewById(ids[i]);
            optionButtons[i].setOnClickListener(v -> answer(letter));
        }
        btnCollect.setOnClickListener(v -> toggleCollected());
        // showQuestion ignores out-of-range targets, so prev on the first question and next on the
        // last do nothing.
        findViewById(R.id.btn_prev).setOnClickListener(v -> showQuestion(index - 1));
        findViewById(R.id.btn_next).setOnClickListener(v -> showQuestion(index + 1));
        questions = QuestionDao.getQuestionsByGradeAndTitle(getIntent().getStringExtra("grade"), model.getTitle());
        // With an empty list this returns at once and the views keep their layout text; answer and
        // toggleCollected guard the empty case themselves.
        showQuestion(0);
    }

    private void showQuestion(int position) {
        if (position < 0 || position >= questions.size()) {
            return;
        }
        index = position;
        MathQuestionModel question = questions.get(index);
        tvIndex.setText((index + 1) + "/" + questions.size());
        tvQuestion.setText(question.getQuestion());
        String[] options = {question.getAnsA(), question.getAnsB(), question.getAnsC(), question.getAnsD()};
        for (int i = 0; i < optionButtons.length; i++) {
            // E.g. slot 1 with option text 5 shows B．5; resetting to black clears the green or red
            // mark left by a previous answer.
            optionButtons[i].setText(LETTERS[i] + "．" + options[i]);
            optionButtons[i].setTextColor(Color.BLACK);
        }
        tvResult.setText("");
        updateCollectButton(QuestionDao.isCollected(String.valueOf(question.getId())));
    }

    private void answer(String letter) {
        if (questions.isEmpty()) {
            return;
        }
        MathQuestionModel question = questions.get(index);
        boolean right = letter.equals(question.getAnswer());
        question.setMyAnswer(letter);
        question.setDone(1);
        // Stores 0 for right and 1 for wrong; each tap records again, so answering one question
        // twice writes twice.
        QuestionDao.recordAnswer(String.valueOf(question.getId()), right ? 0 : 1);
        // Only the tapped button is coloured; when the right letter differs, it appears in the
        // result text instead.
        optionButtons[indexOf(letter)].setTextColor(right ? Color.parseColor("#2EAD5B") : Color.RED);
        tvResult.setText((right ? "回答正确" : "回答错误") + "\n正确答案：" + question.getAnswer() + "\n解析：" + question.getExplain());
    }

    private void toggleCollected() {
        if (questions.isEmpty()) {
            return;
        }
        String id = String.valueOf(questions.get(index).getId());
        // The new state is the inverse of what storage holds now; it is written as 1 or 0 and then
        // shown on the button.
        boolean collected = !QuestionDao.isCollected(id);
        QuestionDao.setCollected(id, collected ? 1 : 0);
        updateCollectButton(collected);
    }

    private void updateCollectButton(boolean collected) {
        btnCollect.setText(collected ? "已收藏" : "收藏");
    }

    private static int indexOf(String letter) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(letter)) {
                return i;
            }
        }
        // Falls back to slot 0 for an unknown letter; the option listeners only pass letters from
        // LETTERS.
        return 0;
    }
}
