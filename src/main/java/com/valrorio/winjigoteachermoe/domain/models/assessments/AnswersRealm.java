/*
 * Stores in Realm the answers given for one material, keyed by the material id, holding an
 * assessment answer and a handout answer as linked objects.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments;

import com.valrorio.winjigoteachermoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.HandoutAnswer;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AnswersRealm extends RealmObject {
    /**
     * As the primary key, each material id maps to at most one stored row, so saving answers again
     * for the same material has to update that row rather than add a second one.
     */
    @PrimaryKey
    private String materialId;
    private AssessmentAnswer assessmentAnswer;
    private HandoutAnswer handoutAnswer;

    public AnswersRealm() {
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public AssessmentAnswer getAssessmentAnswer() {
        return assessmentAnswer;
    }

    public void setAssessmentAnswer(AssessmentAnswer assessmentAnswer) {
        this.assessmentAnswer = assessmentAnswer;
    }

    public HandoutAnswer getHandoutAnswer() {
        return handoutAnswer;
    }

    public void setHandoutAnswer(HandoutAnswer handoutAnswer) {
        this.handoutAnswer = handoutAnswer;
    }
}
