/*
 * Stand-in for the host platform's kd.bos.entity.report.ByBatchInfo: how a report query is split
 * into batches and the rows of the batch being queried; a count of 0 means no batches.
 */
package kd.bos.entity.report;

import java.util.List;

import kd.bos.algo.Row;

public class ByBatchInfo {

    private int countPerBatch;
    private List<Row> currentBatchRows;

    public int getCountPerBatch() {
        return countPerBatch;
    }

    public void setCountPerBatch(int countPerBatch) {
        this.countPerBatch = countPerBatch;
    }

    public List<Row> getCurrentBatchRows() {
        return currentBatchRows;
    }

    public void setCurrentBatchRows(List<Row> currentBatchRows) {
        this.currentBatchRows = currentBatchRows;
    }
}
