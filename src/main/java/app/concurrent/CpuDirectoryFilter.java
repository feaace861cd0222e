/*
 * Accepts a file only when its whole name matches the pattern. With cpu[0-9]+, "cpu12" passes but
 * "cpufreq" does not.
 */
package app.concurrent;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuDirectoryFilter implements FileFilter {

    public final Pattern pattern;

    public CpuDirectoryFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File pathname) {
        return pattern.matcher(pathname.getName()).matches();
    }
}
