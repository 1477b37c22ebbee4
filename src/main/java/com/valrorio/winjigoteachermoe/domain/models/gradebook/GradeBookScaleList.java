/*
 * Describes one grading scale definition tied to a context id and type, plus the ranges it
 * contains. Each ScaleItem covers a From..To span with a display value and an optional palette
 * color index, and GradeBook matches lists to items by ScaleDefinitionId. A score's chosen
 * ScaleItem supplies the scale id sent when marks are saved.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;

import java.util.List;

public class GradeBookScaleList {
    private int ScaleDefinitionId;
    private String ContextId;
    private int ContextType;
    private List<ScaleItem> ScaleList;

    public String getContextId() {
        return ContextId;
    }

    public void setContextId(String contextId) {
        ContextId = contextId;
    }

    public int getContextType() {
        return ContextType;
    }

    public void setContextType(int contextType) {
        ContextType = contextType;
    }

    public int getScaleDefinitionId() {
        return ScaleDefinitionId;
    }

    public List<ScaleItem> getScaleList() {
        return ScaleList;
    }

    public void setScaleList(List<ScaleItem> scaleList) {
        ScaleList = scaleList;
    }

    /**
     * One band of a scale; its Id is the scale id sent with a saved score.
     */
    public static class ScaleItem {
        private int Id;
        private float From;
        private float To;
        @SerializedName("ColorIndex")
        private Integer colorIndex;

        public int getId() {
            return Id;
        }

        public float getFrom() {
            return From;
        }

        public float getTo() {
            return To;
        }

        private String ScaleValue;

        /**
         * A null color index gives a fixed fallback color resource; otherwise the index is
         * resolved through ColorPalette. Both use the context from MyApplication, so no Context
         * has to be passed in.
         */
        public int getSaleColor() {
            if (colorIndex == null)
                return ContextCompat.getColor(MyApplication.getContext(), R.color.attendance_status_color_8);
            return ColorPalette.getColor(MyApplication.getContext(), colorIndex);

        }

        public String getScaleValue() {
            return ScaleValue;
        }
    }
}
