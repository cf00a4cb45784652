import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * This class provides methods to open and to save a file.
 */
class FileIO {

   /**
    * Method to open a file.
    *@param filename the filename of the file to be open.
    *@return the file as String.
    *@throws IOException if the file can't not be open.
    */
    public static String openFile(String filename) throws IOException
    {
        // Each line gets "\n" appended, so CR LF endings become LF and the result ends with "\n"
        // even if the file does not. An empty file gives "".
        FileReader file = null;
        BufferedReader fileB = null; 
        StringBuffer fileString = new StringBuffer();
        String line;

        // FileReader uses the platform default charset.
        file = new FileReader(filename);
        fileB = new BufferedReader(file);

        try {
            while ((line=fileB.readLine()) != null)
                fileString.append(line+"\n");
        } finally {
            file.close();
            fileB.close();
        }

        return fileString.toString();
    }


   /**
    * Method to save a file.
    *@param file the file to be saved.
    *@param text the content of the file to be saved.
    *@throws IOException if the file can't not be save.
    */
    public static void saveFile(File file, String text) throws IOException
    {
        // FileWriter replaces any existing content and uses the platform default charset.
        FileWriter writer = new FileWriter(file);
        try {
            writer.write(text);
        } finally {
            writer.close();
        }
    }
}
