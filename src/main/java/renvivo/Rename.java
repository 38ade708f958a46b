/*
 * Strips the working directory, plus one separator, from a path.
 */
package renvivo;

import java.io.File;

public class Rename {
	String relativePath;

	Rename() {
	}

	public String getRelativePath(String fullPath){
		if(fullPath == null) {
			return null;
		}
		String currentDir = new File(".").getAbsoluteFile().getParent();
		System.out.println("currentDir = " + currentDir);
		int index = fullPath.indexOf(currentDir);
		int countCharacter = currentDir.length();

		// If the directory is absent, the value from the previous call is returned, null at first.
		if(index != -1) {
			relativePath = fullPath.substring(index + (countCharacter + 1));
		}
		return relativePath;
	}
}
