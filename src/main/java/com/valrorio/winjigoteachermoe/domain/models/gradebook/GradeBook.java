/*
 * Holds one gradebook page of grade categories and per-student item scores, and reshapes it into
 * tables a screen can show. getDate must run first: it flattens the categories' items into one
 * column list and builds parallel lists of students and score rows, so row i of the scores belongs
 * to student i. addMoreStudent appends later pages to those same lists and keeps the newest page
 * apart in the More lists. The caller owns a running list of every loaded student, which both
 * methods refill. getScoresGradBookSaveRequest walks that list to gather changed, valid marks and
 * student comments into a save request. getStudentScaleList looks up the scale options for a scale
 * definition id.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GradeBook {
    @Expose
    @SerializedName("GradeCategories")
    private List<GradeCategory> gradeCategories = null;
    @Expose
    @SerializedName("studentsGradableItemsScores")
    private List<StudentsGradableItemsScore> studentsGradableItemsScores = null;

    @Expose
    @SerializedName("HasMore")
    private boolean HasMore;

    public List<GradeCategory> getGradeCategories() {
        return gradeCategories;
    }

    public void setGradeCategories(List<GradeCategory> gradeCategories) {
        this.gradeCategories = gradeCategories;
    }

    public List<StudentsGradableItemsScore> getStudentsGradableItemsScores() {
        return this.studentsGradableItemsScores;
    }

    public void setStudentsGradableItemsScores(List<StudentsGradableItemsScore> studentsGradableItemsScores) {
        this.studentsGradableItemsScores = studentsGradableItemsScores;
    }

    public boolean isHasMore() {
        return this.HasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.HasMore = hasMore;
    }

    /**
     * Derived tables built by getDate and addMoreStudent; students and gradableItemsScores stay
     * index-aligned, one entry per student.
     */
    private List<GradableItem> gradableItems;
    private List<List<GradableItemsScore>> gradableItemsScores;
    private List<List<GradableItemsScore>> gradableItemsScoresMore;
    private List<StudentTotalScore> students;
    private List<StudentTotalScore> studentsMore;

    /**
     * Replaces all derived tables and the caller's list with this response, so data from earlier
     * pages is dropped. Throws if gradeCategories or studentsGradableItemsScores is null.
     */
    public void getDate(List<StudentsGradableItemsScore> allStudentsGradableItemsScores) {

        students = new ArrayList<>();
        gradableItemsScores = new ArrayList<>();
        gradableItems = new ArrayList<>();
        allStudentsGradableItemsScores.clear();

        for (GradeCategory gradeCategory : gradeCategories) {
            // Categories without items add no columns and are skipped.
            if (gradeCategory.getGradableItems() == null) continue;
            for (GradableItem gradableItem : gradeCategory.getGradableItems()) {
                // Copies the category's mode onto each item, because the item JSON does not carry
                // it.
                gradableItem.setGradeCategoryCalculationMode(gradeCategory.getCalculationMode());
                gradableItems.add(gradableItem);
            }
        }

        for (StudentsGradableItemsScore studentsGradableItemsScore : studentsGradableItemsScores) {
            StudentTotalScore studentTotalScore = new StudentTotalScore(studentsGradableItemsScore.getUserId(), studentsGradableItemsScore.getUserName()
                    , studentsGradableItemsScore.getUserProfilePictureUrlSmall(), studentsGradableItemsScore.getTotalScore()
                    , studentsGradableItemsScore.isEnableGradebookScale(), studentsGradableItemsScore.getGradeScale()
                    , studentsGradableItemsScore.getScaleContextId(), studentsGradableItemsScore.getScaleContextType()
                    , studentsGradableItemsScore.getStudentComment());
            students.add(studentTotalScore);
            // Adds this student's score row at the same index as the student added above.
            gradableItemsScores.add(studentsGradableItemsScore.getGradableItemsScores());
        }

        // Fills the caller's list only after the derived tables are built; it was cleared first so
        // it holds just this page.
        allStudentsGradableItemsScores.addAll(studentsGradableItemsScores);
    }

    /**
     * Depends on getDate having run, since it appends to the students and score lists getDate
     * creates. Example: 30 students loaded, then a page of 10 gives 40 in students and getScores,
     * while the More lists hold just those 10.
     */
    public void addMoreStudent(List<StudentsGradableItemsScore> studentsGradableItemsScores,
                               List<GradeBookScaleList> gradebookScaleList,
                               List<StudentsGradableItemsScore> allStudentsGradableItemsScores) {
        allStudentsGradableItemsScores.addAll(studentsGradableItemsScores);
        studentsMore = new ArrayList<>();
        gradableItemsScoresMore = new ArrayList<>();
        for (StudentsGradableItemsScore studentsGradableItemsScore : studentsGradableItemsScores) {
            StudentTotalScore studentTotalScore = new StudentTotalScore(studentsGradableItemsScore.getUserId(), studentsGradableItemsScore.getUserName()
                    , studentsGradableItemsScore.getUserProfilePictureUrlSmall(), studentsGradableItemsScore.getTotalScore()
                    , studentsGradableItemsScore.isEnableGradebookScale(), studentsGradableItemsScore.getGradeScale()
                    , studentsGradableItemsScore.getScaleContextId(), studentsGradableItemsScore.getScaleContextType()
                    , studentsGradableItemsScore.getStudentComment());
            this.students.add(studentTotalScore);
            this.gradableItemsScores.add(studentsGradableItemsScore.getGradableItemsScores());

            // The same StudentTotalScore and row objects are shared between the full lists and the
            // More lists.
            this.studentsMore.add(studentTotalScore);
            this.gradableItemsScoresMore.add(studentsGradableItemsScore.getGradableItemsScores());
        }
    }

    public List<StudentTotalScore> getStudents() {
        return students;
    }

    public List<StudentTotalScore> getStudentsMore() {
        return studentsMore;
    }

    /**
     * Covers every loaded student in the caller's list, not just the latest page. If any score
     * fails isValidMark, changed or not, it returns at once with validated false and whatever was
     * gathered so far, and no comment summaries.
     */
    public GradeBookSaveRequest getScoresGradBookSaveRequest(int currentCourseId, List<StudentsGradableItemsScore> allGradableItemsScore) {
        GradeBookSaveRequest gradeRequest = new GradeBookSaveRequest(currentCourseId);
        List<StudentsScores> studentsScores = new ArrayList<>();
        List<StudentScoreSummary> studentScoreSummaries = new ArrayList<>();

        for (StudentsGradableItemsScore StudentsGradableItemsScore : allGradableItemsScore) {
            for (GradableItemsScore gradableItemsScore : StudentsGradableItemsScore.getGradableItemsScores()) {
                // Unchanged valid scores are skipped, so only edited marks are sent.
                if (gradableItemsScore.isChanged() && gradableItemsScore.isValidMark()) {
                    Integer scaleId = null;
                    if (gradableItemsScore.getScaleItem() != null)
                        scaleId = gradableItemsScore.getScaleItem().getId();
                    StudentsScores studentScore = new StudentsScores(StudentsGradableItemsScore.getUserId(),
                            gradableItemsScore.getMark(), gradableItemsScore.getGradableItemId(), scaleId);
                    studentsScores.add(studentScore);
                } else if (!gradableItemsScore.isValidMark()) {
                    gradeRequest.setValidated(false);
                    return gradeRequest;
                }
            }
            // A comment is sent for every student who has one, whether or not their marks changed.
            if (StudentsGradableItemsScore.getStudentComment() != null) {
                StudentScoreSummary studentScoreSummary = new StudentScoreSummary((long) StudentsGradableItemsScore.getUserId(), StudentsGradableItemsScore.getStudentComment());
                studentScoreSummaries.add(studentScoreSummary);
            }
            // Sets the same growing list each time, so the request ends up holding the entries
            // from every student.
            gradeRequest.setStudentsScores(studentsScores);
        }
        // Set only after all students pass validation.
        gradeRequest.studentScoreSummaries = studentScoreSummaries;
        return gradeRequest;
    }

    public List<List<GradableItemsScore>> getScores() {
        return gradableItemsScores;
    }

    public List<List<GradableItemsScore>> getScoresMore() {
        return gradableItemsScoresMore;
    }

    public List<GradableItem> getGradableItems() {
        return gradableItems;
    }

    @SerializedName("GradebookScaleList")
    private List<GradeBookScaleList> gradebookScaleList = null;

    public List<GradeBookScaleList> getGradebookScaleList() {
        return gradebookScaleList;
    }

    /**
     * Returns the scale list of the first definition whose id matches, or null if none does.
     * Throws if gradebookScaleList was never filled.
     */
    public List<GradeBookScaleList.ScaleItem> getStudentScaleList(int GradeCategoryScaleDefinitionId) {
        for (GradeBookScaleList gradeBookScaleList : gradebookScaleList) {
            if (GradeCategoryScaleDefinitionId == gradeBookScaleList.getScaleDefinitionId()) {
                return gradeBookScaleList.getScaleList();
            }
        }
        return null;
    }
}
