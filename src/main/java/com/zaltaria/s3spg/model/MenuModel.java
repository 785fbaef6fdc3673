/*
 * Holds four int values for one menu entry, ModelId, ModelJudul, ModelJudulDetail and ModelGambar,
 * with plain getters and setters.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class MenuModel implements Serializable {

    private int ModelId;
    private int ModelJudul;
    private int ModelJudulDetail;
    private int ModelGambar;

    /**
     * The argument order matches the field order, and because all four are plain ints, swapped
     * arguments still compile.
     */
    public MenuModel(int ModelId, int ModelJudul, int ModelJudulDetail, int ModelGambar) {
        this.ModelId = ModelId;
        this.ModelJudul = ModelJudul;
        this.ModelJudulDetail = ModelJudulDetail;
        this.ModelGambar = ModelGambar;
    }

    /**
     * Leaves ModelId at 0 until setModelId runs; the other three arguments keep the order of the
     * four-argument constructor.
     */
    public MenuModel(int ModelJudul, int ModelJudulDetail, int ModelGambar) {
        this.ModelJudul = ModelJudul;
        this.ModelJudulDetail = ModelJudulDetail;
        this.ModelGambar = ModelGambar;
    }

    public int getModelId() {
        return ModelId;
    }

    public void setModelId(int modelId) {
        ModelId = modelId;
    }

    public int getModelJudul() {
        return ModelJudul;
    }

    public void setModelJudul(int modelJudul) {
        ModelJudul = modelJudul;
    }

    public int getModelJudulDetail() {
        return ModelJudulDetail;
    }

    public void setModelJudulDetail(int modelJudulDetail) {
        ModelJudulDetail = modelJudulDetail;
    }

    public int getModelGambar() {
        return ModelGambar;
    }

    public void setModelGambar(int modelGambar) {
        ModelGambar = modelGambar;
    }
}
