/*
 * Persists papers as JSON text in the app's private files directory. Every method derives the file
 * name from the paper id and table id, so saving, reading, checking and deleting all address the
 * same file. saveQuestion rewrites the whole file on each call, refreshing every paper-level field
 * and placing one question at its slot, while readPaper returns that text as it is and listPapers
 * hands each file to PaperParser. The synchronized methods share the class lock, so a save cannot
 * interleave with another save, read, list or delete.
 */
package com.zalronix.zybuilder.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalronix.zybuilder.api.PaperParser;
import com.zalronix.zybuilder.httpbean.QuestionsBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the papers on the device, one JSON file per paper (and tableId) in the app's files
 * directory, written with the names of ZYPaperQuestionListBean so that PaperParser reads it back.
 */
public class PaperDataService {

    /**
     * Saves the question at its 1-based position of the paper, replacing the one saved there
     * before, and the paper's name and state beside it. count is how many questions have been saved
     * so far in this run.
     */
    public static synchronized void saveQuestion(Context context, QuestionsBean question, int position, int count, int paperId,
                                    int tableId, int type, String reportUrl, String isSaved, String siteScore,
                                    String remainingTime, String timeLimit, String doneCount, String clientTime,
                                    String submitTime, String score, String paperName) {
        // The int tableId is turned into text here, so hasPaper and deletePaper find this file
        // only when their string equals String.valueOf of it. For example, paperId 12 with tableId
        // 5 gives paper_12_5.json.
        File file = file(context, paperId, String.valueOf(tableId));
        // An existing file is loaded so that earlier questions survive. Content that is not a JSON
        // object makes getAsJsonObject throw.
        JsonObject paper = file.exists() ? JsonParser.parseString(read(file)).getAsJsonObject() : new JsonObject();
        // Every paper-level field is overwritten on each call, so the last question saved decides
        // the stored name, score, times and count.
        paper.addProperty("PaperId", paperId);
        paper.addProperty("PaperName", paperName);
        paper.addProperty("TableId", tableId);
        paper.addProperty("Type", type);
        paper.addProperty("Count", count);
        paper.addProperty("BaoGaoFenXiangLianJie", reportUrl);
        paper.addProperty("IsBaoCun", isSaved);
        paper.addProperty("QuanZhanScore", siteScore);
        paper.addProperty("ShengYuShiJian", remainingTime);
        paper.addProperty("TimeLimit", timeLimit);
        paper.addProperty("YiZuoTiMuShu", doneCount);
        paper.addProperty("ClientTime", clientTime);
        paper.addProperty("JiaoJuanTime", submitTime);
        paper.addProperty("DeFen", score);
        JsonArray questions = paper.has("Questions") ? paper.getAsJsonArray("Questions") : new JsonArray();
        // Pads with JsonNull until the array reaches position, so the gaps stand for questions not
        // yet saved. For example, saving position 3 into an empty array adds three nulls and then
        // fills index 2. position must be at least 1, because set(-1) throws an index exception.
        while (questions.size() < position) {
            questions.add(JsonNull.INSTANCE);
        }
        questions.set(position - 1, new Gson().toJsonTree(question));
        paper.add("Questions", questions);
        try {
            // The whole file is rewritten. An IOException becomes an unchecked
            // IllegalStateException, so a failed write reaches the caller without a throws clause.
            Files.write(file.toPath(), paper.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the paper is stored. */
    public static boolean hasPaper(Context context, int paperId, String tableId) {
        // Not synchronized: it only checks that the file exists and never reads it.
        return file(context, paperId, tableId).exists();
    }

    /** The stored paper's JSON, whatever the mode it is opened in; null when none is stored. */
    public static synchronized String readPaper(Context context, int paperId, int mode, int tableId) {
        File file = file(context, paperId, String.valueOf(tableId));
        return file.exists() ? read(file) : null;
    }

    /** The stored papers, in the order of their file names. */
    public static synchronized List<ZYPaperQuestionListBean> listPapers(Context context) {
        // listFiles returns null when the directory cannot be read, and the check below turns that
        // into an empty list.
        File[] files = context.getFilesDir().listFiles((dir, name) -> name.startsWith("paper_") && name.endsWith(".json"));
        List<ZYPaperQuestionListBean> papers = new ArrayList<>();
        if (files != null) {
            // File sorts by path text, not by number, so paper_10_1.json comes before
            // paper_2_1.json.
            Arrays.sort(files);
            for (File file : files) {
                papers.add(PaperParser.parse(read(file)));
            }
        }
        return papers;
    }

    /** Deletes the stored paper. */
    public static synchronized void deletePaper(Context context, int paperId, String tableId) {
        // File.delete returns false for a missing file, so deleting a paper that is not stored
        // does nothing and raises no error.
        file(context, paperId, tableId).delete();
    }

    private static File file(Context context, int paperId, String tableId) {
        return new File(context.getFilesDir(), "paper_" + paperId + "_" + tableId + ".json");
    }

    /**
     * Reads the whole file as UTF-8, the encoding saveQuestion writes, and wraps an IOException
     * the same way the write does.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
