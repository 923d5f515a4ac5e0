/*
 * Checks the Excel auto-configuration in a throwaway Spring context. Processors appear only with
 * uc.excel.enabled=true, and writing rows and then reading them back gives the same rows.
 * In-memory fakes let both processors share the files map within one run.
 */
package cn.fenrovan.excel;

import static org.assertj.core.api.Assertions.assertThat;

import cn.fenrovan.excel.file.FileTransferService;
import cn.fenrovan.excel.notice.NoticeService;
import cn.fenrovan.excel.process.ExcelProcessor;
import cn.fenrovan.excel.store.ExcelFile;
import cn.fenrovan.excel.store.ExcelFileStoreService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class UcExcelAutoConfigTest {

    /**
     * Fresh for each test method, as JUnit makes a new instance each time; the fakes below write
     * into these fields.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> notices = new ArrayList<>();
    private final List<ExcelFile> saved = new ArrayList<>();

    /**
     * Application turns on auto-configuration, and the beans stand in for file transfer and
     * storage.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withUserConfiguration(Application.class)
            .withBean(FileTransferService.class, () -> new FileTransferService() {
                public void upload(String fileName, byte[] bytes) {
                    files.put(fileName, bytes);
                }

                public byte[] download(String fileName) {
                    return files.get(fileName);
                }
            })
            .withBean(ExcelFileStoreService.class, () -> saved::add);

    @EnableAutoConfiguration
    static class Application {
    }

    @Test
    void givesProcessorsOnlyWithProperty() {
        runner.run(context -> assertThat(context).doesNotHaveBean(ExcelProcessor.class));
        runner.withPropertyValues("uc.excel.enabled=true")
                .run(context -> assertThat(context).getBeans(ExcelProcessor.class).hasSize(2));
    }

    @Test
    void writesRowsAndReadsThemBack() {
        runner.withBean(NoticeService.class, () -> notices::add)
                .withPropertyValues("uc.excel.enabled=true").run(context -> {
            // The header row and the null cell check that a header comes back as data and that the
            // null survives the round trip.
            List<List<String>> rows = List.of(List.of("名称", "数量", "备注"), Arrays.asList("苹果", null, "红"));
            context.getBean(UcExcelAutoConfig.EXCEL_WRITE_PROCESSOR_NAME, ExcelProcessor.class)
                    .process(new ExcelFile("report.xlsx", rows));
            // Starts with a mutable empty list because the read handler appends to it.
            ExcelFile read = new ExcelFile("report.xlsx", new ArrayList<>());
            context.getBean(UcExcelAutoConfig.EXCEL_READ_PROCESSOR_NAME, ExcelProcessor.class).process(read);

            assertThat(read.rows()).isEqualTo(rows);
            // rows has 2 entries, so a write message would read "report.xlsx 已写入 2 行"; one write
            // run and one read run give two notices and two saves.
            assertThat(notices).hasSize(2);
            assertThat(saved).hasSize(2);
        });
    }
}
