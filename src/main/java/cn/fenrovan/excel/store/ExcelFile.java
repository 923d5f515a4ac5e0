package cn.fenrovan.excel.store;

import java.util.List;

/**
 * Excel 文件
 */
public record ExcelFile(String fileName, List<List<String>> rows) {
}
