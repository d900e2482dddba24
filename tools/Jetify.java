import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites, in place, the AARs built against the old support library to androidx with the served Jetifier. */
public class Jetify {
  public static void main(String[] args) {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    Set<FileMapping> files = new HashSet<>();
    for (String arg : args) {
      files.add(new FileMapping(new File(arg), new File(arg + ".jetified")));
    }
    processor.transform2(files, true, false);
    for (String arg : args) {
      new File(arg + ".jetified").renameTo(new File(arg));
    }
  }
}
