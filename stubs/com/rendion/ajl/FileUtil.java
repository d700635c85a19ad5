// Stand-in for com.rendion.ajl.FileUtil (AJL library, not served by any registry). Written from its
// callers in this tree; only the members they call.
package com.rendion.ajl;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/** I/O failures are thrown as UncheckedIOException. */
public class FileUtil
{
  public static boolean fileExists(String path)
  {
    return new File(path).isFile();
  }

  public static boolean dirExists(String path)
  {
    return new File(path).isDirectory();
  }

  /** Creates the directory and missing parents; an existing one gives AlreadyExistsException. */
  public static void createDirectory(String path) throws AlreadyExistsException
  {
    Path dir = Paths.get(path);
    if (Files.exists(dir))
      throw new AlreadyExistsException(path);
    try
    {
      Files.createDirectories(dir);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /** Deletes the directory with everything under it; a missing one is left as is. */
  public static void deleteDir(File dir)
  {
    if (!dir.exists())
      return;
    try (Stream<Path> walk = Files.walk(dir.toPath()))
    {
      for (Path p : (Iterable<Path>)walk.sorted(Comparator.reverseOrder())::iterator)
        Files.delete(p);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public static void deleteFile(String path)
  {
    try
    {
      Files.deleteIfExists(Paths.get(path));
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public static void copy(String from, String to)
  {
    try
    {
      Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public static String toString(String path)
  {
    try
    {
      return new String(Files.readAllBytes(Paths.get(path)), Charset.defaultCharset());
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public static List<String> toList(String path)
  {
    try
    {
      return Files.readAllLines(Paths.get(path), Charset.defaultCharset());
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /** Writes the text to the file, replacing it. */
  public static void fromString(String path, String text)
  {
    try
    {
      Files.write(Paths.get(path), text.getBytes(Charset.defaultCharset()));
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }
}
