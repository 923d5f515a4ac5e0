/*
 * Persists an ExcelFile once a processor's handlers have all run.
 */
package cn.fenrovan.excel.store;

/**
 * Excel 文件存储服务
 */
public interface ExcelFileStoreService {

    void save(ExcelFile excelFile);
}
