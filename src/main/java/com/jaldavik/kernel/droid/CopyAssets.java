/*
 * Copies files bundled as Android assets into a fixed directory tree on the device's file system.
 * An entry point picks a base directory: the app's internal files directory, the external storage
 * root, or a File supplied by the caller. copyAssets(File) then creates the tree under a fixed
 * child of that base and calls copyAssetsDir once per directory that gets files. copyAssetsDir
 * streams each asset through copyFile. Every directory name, asset path, log tag and log message
 * is built at run time by a private char-building method from an int seed worked out at the call
 * site. readAsset is a separate static helper, and the only instance state is the Context in
 * context.
 */
package com.jaldavik.kernel.droid;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class CopyAssets {
	/** local application context */
	public Context context;

	/**
	 * Stores the context that copyAssetsDir uses for getAssets and copyAssets() uses for
	 * getFilesDir; a null ctx is accepted here and only fails with a NullPointerException once one
	 * of those methods runs.
	 */
	public CopyAssets(Context ctx) {
		context = ctx;
	}

	/**
	 * Copies the entries listed directly under asset path dirName into destDir, keeping each file
	 * name. It does not recurse: an entry that cannot be opened as a file is logged and skipped.
	 * destDir must already exist, or every FileOutputStream fails and each file is only logged,
	 * which is why copyAssets creates the directories first.
	 */
	private void copyAssetsDir(String dirName, File destDir) {
		// The tag is rebuilt on every call and shared by both error logs below.
		String TAG = new String(logTagChars(963074578 + 811643340 + 84)).intern();
		AssetManager assets = context.getAssets();
		String[] assetsInFolder = null;
		try {
			// If listing fails, the error is logged and assetsInFolder stays null, so the loop is
			// skipped and nothing in this directory is copied.
			assetsInFolder = assets.list(dirName);
		} catch (IOException e) {
			char[] buffer_1 = listFailedMessageChars(452569136 + 1442934604 - 23);
			Log.e(TAG, new String(buffer_1).intern(), e);
			assetsInFolder = null;
		}
		if (assetsInFolder != null) {
			for (String fileName : assetsInFolder) {
				InputStream in = null;
				OutputStream out = null;
				try {
					// The asset path is dirName, a one-character separator built from the seed,
					// then fileName, since list returns bare names relative to dirName.
					char[] buffer_2 = pathSeparatorChars(1413588531 + 242573869 + 58);
					in = assets.open(dirName + new String(buffer_2).intern()
							+ fileName);
					File outFile = new File(destDir, fileName);
					// FileOutputStream truncates an existing file, so each run overwrites earlier
					// copies rather than appending.
					out = new FileOutputStream(outFile);
					copyFile(in, out);
				} catch (IOException e) {
					// A failure on one entry is logged with its file name appended, and the loop
					// goes on with the next entry. A file that failed part way through writing is
					// left in destDir.
					char[] buffer_3 = copyFailedMessageChars(1449423922 - 510757232 + 41);
					Log.e(TAG, new String(buffer_3).intern() + fileName, e);
				} finally {
					// Each stream is closed in its own try so that a failed input close still lets
					// the output close, which flushes it; close errors are ignored.
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							// NOOP
						}
					}
					if (out != null) {
						try {
							out.close();
						} catch (IOException e) {
							// NOOP
						}
					}
				}
			}
		}
	}

	/**
	 * Moves data in chunks of up to 1024 bytes until read returns -1, writing only the count
	 * actually read. For example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
	 * Neither stream is closed here; the caller owns both.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Read an Asset into a String.
	 * 
	 * @param _mgr
	 *            an instance of AssetManager
	 * @param _name
	 *            of the asset
	 * @return complete data as String, or null if the asset could not be read completely
	 */
	public static String readAsset(AssetManager _mgr, String _name) {
		// Replaced by the asset text, or by null if opening or reading fails.
		String str = "";
		InputStream asset = null;
		BufferedReader reader = null;

		try {
			asset = _mgr.open(_name);
			// InputStreamReader with no charset decodes with the platform default charset.
			reader = new BufferedReader(new InputStreamReader(asset));
			// The first line starts the result, and each later line is joined with '\n'. For
			// example, "a\r\nb\n" gives "a\nb": line endings become '\n' and a trailing newline is
			// dropped. An empty asset makes this first readLine return null, so null is returned.
			str = reader.readLine();
			String buffer = null;
			while ((buffer = reader.readLine()) != null) {
				str += '\n' + buffer;
			}
		} catch (Exception e) {
			// Any exception, including runtime ones, is printed. The text read so far is
			// discarded and null is returned.
			e.printStackTrace();
			str = null;
		} finally {
			// The raw asset stream is closed before the reader wrapping it, and close failures are
			// ignored so that str is still returned.
			if (asset != null) {
				try {
					asset.close();
				} catch (IOException e) {
					// NOOP
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					// NOOP
				}
			}
		}
		return str;
	}

	/**
	 * Copies the assets into the application's files directory.
	 */
	public void copyAssets() {
		// Resolves the app's private files directory to an absolute path and passes it to
		// copyAssets(File) as the base.
		String basePath = context.getFilesDir().getAbsolutePath();
		copyAssets(new File(basePath));
	}

	/**
	 * Copies the assets into the external storage directory.
	 */
	public void copyAssetsToExternalStorage() {
		// Uses the root of external storage as the base, so the tree is created there instead of
		// in private app storage.
		File emulated = Environment.getExternalStorageDirectory();
		copyAssets(emulated);
	}

	/**
	 * Creates the directory tree below the given base directory and fills
	 * it with the assets.
	 * 
	 * @param appPath
	 *            base directory
	 */
	public void copyAssets(File appPath) {
		appPath.getAbsolutePath();
		// Every directory below hangs off app, a fixed child of appPath; mkdirs later creates app
		// and appPath too if they are missing.
		String appDir = new String(appDirChars(1072294965 + 191406629 - 93)).intern();
		File app = new File(appPath, appDir);
		// Subtraction binds tighter than XOR in Java, so this seed is (-77 - 1460003687) ^
		// 0xa9046879; the other XOR seeds follow the same precedence.
		String containerName = new String(containerDirChars(-77 - 1460003687 ^ 0xa9046879)).intern();
		File containerDir = new File(app, containerName);
		String assetDirName = new String(assetDirChars((0x1ce1d123 ^ 0x57f11395) + 13)).intern();
		File assetDir = new File(app, assetDirName);
		String firstSharedName = new String(firstSharedDirChars(-118 - 82670433 ^ 0xfbf0719f)).intern();
		File firstSharedDir = new File(app, firstSharedName);
		String secondSharedName = new String(secondSharedDirChars(-118 - 583877502 ^ 0xde0d4267)).intern();
		File secondSharedDir = new File(app, secondSharedName);

		// Making sure the relevant directories exist
		if (!containerDir.exists()) {
			containerDir.mkdirs();
		}
		if (!assetDir.exists()) {
			assetDir.mkdirs();
		}
		if (!firstSharedDir.exists()) {
			firstSharedDir.mkdirs();
		}
		if (!secondSharedDir.exists()) {
			secondSharedDir.mkdirs();
		}
		// The same two shared names are used again inside containerDir, so each exists both
		// directly under app and under containerDir.
		File nestedFirstSharedDir = new File(containerDir, firstSharedName);
		File nestedSecondSharedDir = new File(containerDir, secondSharedName);
		if (!nestedFirstSharedDir.exists()) {
			nestedFirstSharedDir.mkdirs();
		}
		if (!nestedSecondSharedDir.exists()) {
			nestedSecondSharedDir.mkdirs();
		}

		String mainAssetName = new String(mainAssetDirChars(1 - 851731225 ^ 0xcf140de0)).intern();
		File mainAssetDir = new File(app, mainAssetName);
		String plainSubDirName = new String(plainSubDirChars(533312299 + 589095468 + 34)).intern();
		// plainSubDir is never created on its own; it appears only as a parent when deepDir is
		// made with mkdirs.
		File plainSubDir = new File(mainAssetDir, plainSubDirName);
		String subAssetName = new String(subAssetDirChars(1788433228 - 358363574 + 115)).intern();
		File subAssetDir = new File(mainAssetDir, subAssetName);
		// True when subAssetDir already existed or mkdirs succeeded, and false only when creation
		// failed. This is the value that can block the copy step below.
		Boolean subAssetDirReady = !subAssetDir.exists() ? Boolean.valueOf(subAssetDir.mkdirs()) : Boolean.valueOf(true);
		String innerDirName = new String(innerDirChars(1834434053 - 153942050 + 0)).intern();
		File innerDir = new File(plainSubDir, innerDirName);
		String deepDirName = new String(deepDirChars(69 - 647759081 ^ 0xc0ecb46e)).intern();
		File deepDir = new File(innerDir, deepDirName);
		// deepDirReady is set to true here and never reassigned, so the guard on the copy step
		// depends only on subAssetDirReady.
		Boolean deepDirReady = true;
		if (!deepDir.exists()) {
			deepDir.mkdirs();
		}

		String nestedDirName = new String(nestedDirChars(1000430485 - 36009302 - 73)).intern();
		File nestedDir = new File(subAssetDir, nestedDirName);
		String targetDirName = new String(targetDirChars((0x142320b1 ^ 0x64f3524b) + 28)).intern();
		File targetDir = new File(nestedDir, targetDirName);
		// targetDir lies at app, mainAssetDir, subAssetDir, nestedDir, then targetDir; mkdirs
		// creates nestedDir with it, since nestedDir is never created on its own.
		if (!targetDir.exists()) {
			targetDir.mkdirs();
		}
		// Each of the nine children of targetDir is named, resolved and created in the same way,
		// and each receives one copy call below.
		String firstTargetChildName = new String(firstTargetChildChars(-54 - 627188250 ^ 0x8ed7c46e)).intern();
		File firstTargetChild = new File(targetDir, firstTargetChildName);
		if (!firstTargetChild.exists()) {
			firstTargetChild.mkdirs();
		}
		String secondTargetChildName = new String(secondTargetChildChars((0x333fff41 ^ 0x2b959dc) - 21)).intern();
		File secondTargetChild = new File(targetDir, secondTargetChildName);
		if (!secondTargetChild.exists()) {
			secondTargetChild.mkdirs();
		}
		String thirdTargetChildName = new String(thirdTargetChildChars(2139702058 - 227538327 - 27)).intern();
		File thirdTargetChild = new File(targetDir, thirdTargetChildName);
		if (!thirdTargetChild.exists()) {
			thirdTargetChild.mkdirs();
		}
		String fourthTargetChildName = new String(fourthTargetChildChars(136281906 + 1581734441 - 66)).intern();
		File fourthTargetChild = new File(targetDir, fourthTargetChildName);
		if (!fourthTargetChild.exists()) {
			fourthTargetChild.mkdirs();
		}
		String fifthTargetChildName = new String(fifthTargetChildChars(2082448385 - 946629442 + 23)).intern();
		File fifthTargetChild = new File(targetDir, fifthTargetChildName);
		if (!fifthTargetChild.exists()) {
			fifthTargetChild.mkdirs();
		}
		String sixthTargetChildName = new String(sixthTargetChildChars((0x2f69a33f ^ 0x77d374db) + 91)).intern();
		File sixthTargetChild = new File(targetDir, sixthTargetChildName);
		if (!sixthTargetChild.exists()) {
			sixthTargetChild.mkdirs();
		}
		String seventhTargetChildName = new String(seventhTargetChildChars(1246709682 - 917591088 + 33)).intern();
		File seventhTargetChild = new File(targetDir, seventhTargetChildName);
		if (!seventhTargetChild.exists()) {
			seventhTargetChild.mkdirs();
		}
		String eighthTargetChildName = new String(eighthTargetChildChars((0xd957783 ^ 0x5b18245c) + 124)).intern();
		File eighthTargetChild = new File(targetDir, eighthTargetChildName);
		if (!eighthTargetChild.exists()) {
			eighthTargetChild.mkdirs();
		}
		String ninthTargetChildName = new String(ninthTargetChildChars(153639275 - -1354681941 + 74)).intern();
		File ninthTargetChild = new File(targetDir, ninthTargetChildName);
		if (!ninthTargetChild.exists()) {
			ninthTargetChild.mkdirs();
		}

		// Each call pairs an asset path with a local directory. The first three reuse the
		// directory's own name as a top-level asset path; for example, the asset folder named
		// subAssetName is copied into mainAssetDir/subAssetName. The rest use separately built
		// asset paths. containerDir, the shared directories and deepDir are only created here,
		// never filled.
		if (deepDirReady && subAssetDirReady) {
			copyAssetsDir(mainAssetName, mainAssetDir);
			copyAssetsDir(subAssetName, subAssetDir);
			copyAssetsDir(assetDirName, assetDir);
			copyAssetsDir(new String(targetAssetPathChars(2021750857 - 864380186 + 124)).intern(), targetDir);
			copyAssetsDir(new String(firstTargetChildAssetPathChars(1838645284 - 1403189489 + 96)).intern(), firstTargetChild);
			copyAssetsDir(new String(secondTargetChildAssetPathChars(-19 - 1833400993 ^ 0xff25f40c)).intern(), secondTargetChild);
			copyAssetsDir(new String(thirdTargetChildAssetPathChars(643187050 + 1398907720 + 95)).intern(), thirdTargetChild);
			copyAssetsDir(new String(fourthTargetChildAssetPathChars((0x3339904e ^ 0x771ad50e) - 59)).intern(), fourthTargetChild);
			copyAssetsDir(new String(fifthTargetChildAssetPathChars(680083881 - 74396818 + 110)).intern(), fifthTargetChild);
			copyAssetsDir(new String(sixthTargetChildAssetPathChars(1462616115 - -246062022 - 42)).intern(), sixthTargetChild);
			copyAssetsDir(new String(seventhTargetChildAssetPathChars(504244162 - -1467185050 - 40)).intern(), seventhTargetChild);
			copyAssetsDir(new String(eighthTargetChildAssetPathChars((0x4f9580f5 ^ 0x7df5dba9) + 31)).intern(), eighthTargetChild);
			copyAssetsDir(new String(ninthTargetChildAssetPathChars(413106579 - -555458724 - 71)).intern(), ninthTargetChild);
		}
	}

	// The methods below build the characters of a string from the given seed.

	private char[] logTagChars(int seed) {
		char[] cs = new char[3];
		cs[1] = (char) (0xc53 ^ seed);
		cs[0] = (char) (cs[1] ^ 0x15);
		cs[2] = (char) (cs[0] ^ 0x13);
		return cs;
	}

	private char[] listFailedMessageChars(int seed) {
		char[] cs = new char[30];
		cs[15] = (char) (0x1716 ^ seed);
		// XOR with 0 copies a slot, so slots 15 and 16 always hold the same character, as do slots
		// 21 and 26.
		cs[16] = (char) (cs[15] ^ 0);
		cs[26] = (char) (cs[15] ^ 0x1a);
		cs[8] = (char) (cs[16] ^ 0x1c);
		cs[19] = (char) (cs[8] ^ 0x4f);
		cs[10] = (char) (cs[26] ^ 0xe);
		cs[5] = (char) (cs[8] ^ 0xb);
		cs[9] = (char) (cs[15] ^ 0x53);
		cs[28] = (char) (cs[19] ^ 0x54);
		cs[0] = (char) (cs[8] ^ 0x29);
		cs[21] = (char) (cs[26] ^ 0);
		cs[7] = (char) (cs[21] ^ 0x1d);
		cs[1] = (char) (cs[0] ^ 0x27);
		cs[29] = (char) (cs[19] ^ 0xe);
		cs[6] = (char) (cs[16] ^ 0x53);
		cs[3] = (char) (cs[19] ^ 0x4c);
		cs[11] = (char) (cs[28] ^ 0x11);
		cs[23] = (char) (cs[16] ^ 0x16);
		cs[22] = (char) (cs[16] ^ 0x1f);
		cs[25] = (char) (cs[5] ^ 8);
		cs[17] = (char) (cs[19] ^ 0x45);
		cs[14] = (char) (cs[5] ^ 5);
		cs[20] = (char) (cs[26] ^ 0xf);
		cs[13] = (char) (cs[28] ^ 0x54);
		cs[4] = (char) (cs[19] ^ 0x45);
		cs[18] = (char) (cs[6] ^ 0x54);
		cs[27] = (char) (cs[26] ^ 0x1a);
		cs[24] = (char) (cs[14] ^ 0x41);
		cs[2] = (char) (cs[13] ^ 0x49);
		cs[12] = (char) (cs[20] ^ 0x12);
		return cs;
	}

	private char[] pathSeparatorChars(int seed) {
		// Builds the one-character separator that copyAssetsDir puts between an asset directory
		// and a file name.
		return new char[]{(char) (0x8b5 ^ seed)};
	}

	private char[] copyFailedMessageChars(int seed) {
		char[] cs = new char[27];
		// The seed is a sum of two positive ints plus 41 and stays below 2^31, so no overflow
		// happens before this XOR.
		cs[7] = (char) (0xffffea9f ^ seed);
		cs[24] = (char) (cs[7] ^ 0x11);
		cs[22] = (char) (cs[7] ^ 0x1d);
		cs[3] = (char) (cs[22] ^ 5);
		cs[12] = (char) (cs[3] ^ 0x1c);
		cs[13] = (char) (cs[12] ^ 9);
		cs[14] = (char) (cs[7] ^ 0x54);
		cs[2] = (char) (cs[3] ^ 5);
		cs[26] = (char) (cs[24] ^ 0x45);
		cs[0] = (char) (cs[14] ^ 0x66);
		cs[21] = (char) (cs[24] ^ 3);
		cs[17] = (char) (cs[13] ^ 0xa);
		cs[5] = (char) (cs[0] ^ 0x22);
		cs[20] = (char) (cs[12] ^ 0x50);
		cs[10] = (char) (cs[14] ^ 0x43);
		cs[1] = (char) (cs[0] ^ 0x27);
		cs[8] = (char) (cs[5] ^ 0xb);
		cs[23] = (char) (cs[10] ^ 0xf);
		cs[16] = (char) (cs[21] ^ 0x15);
		cs[6] = (char) (cs[0] ^ 0x66);
		cs[18] = (char) (cs[23] ^ 9);
		cs[11] = (char) (cs[24] ^ 0xa);
		cs[19] = (char) (cs[22] ^ 0x1d);
		cs[4] = (char) (cs[17] ^ 0x16);
		cs[9] = (char) (cs[1] ^ 0x41);
		cs[25] = (char) (cs[19] ^ 0x4e);
		cs[15] = (char) (cs[23] ^ 0xd);
		return cs;
	}

	private char[] appDirChars(int seed) {
		char[] cs = new char[3];
		// Slot 2 copies slot 0 through XOR 0, so this three-character name begins and ends with
		// the same character.
		cs[0] = (char) (0xffff8d9e ^ seed);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[2] ^ 5);
		return cs;
	}

	private char[] containerDirChars(int seed) {
		char[] cs = new char[6];
		cs[3] = (char) (0x7453 ^ seed);
		cs[1] = (char) (cs[3] ^ 0x14);
		cs[4] = (char) (cs[1] ^ 0x1b);
		cs[0] = (char) (cs[4] ^ 0x19);
		cs[5] = (char) (cs[1] ^ 0x1e);
		cs[2] = (char) (cs[5] ^ 3);
		return cs;
	}

	private char[] assetDirChars(int seed) {
		char[] cs = new char[6];
		cs[1] = (char) (0xffffc2ac ^ seed);
		cs[5] = (char) (cs[1] ^ 8);
		cs[0] = (char) (cs[1] ^ 0xc);
		cs[2] = (char) (cs[0] ^ 0xd);
		cs[4] = (char) (cs[1] ^ 6);
		cs[3] = (char) (cs[4] ^ 0xf);
		return cs;
	}

	private char[] firstSharedDirChars(int seed) {
		char[] cs = new char[3];
		// Only slot 2 depends directly on the seed; slots 1 and 0 follow from it in that order.
		cs[2] = (char) (0xfffffdc6 ^ seed);
		cs[1] = (char) (cs[2] ^ 0x1d);
		cs[0] = (char) (cs[1] ^ 0x19);
		return cs;
	}

	private char[] secondSharedDirChars(int seed) {
		char[] cs = new char[5];
		cs[1] = (char) (0xfffffe19 ^ seed);
		cs[2] = (char) (cs[1] ^ 0x13);
		cs[3] = (char) (cs[2] ^ 2);
		cs[0] = (char) (cs[1] ^ 6);
		cs[4] = (char) (cs[3] ^ 6);
		return cs;
	}

	private char[] mainAssetDirChars(int seed) {
		char[] cs = new char[7];
		cs[4] = (char) (0xffff9169 ^ seed);
		cs[5] = (char) (cs[4] ^ 0x15);
		cs[3] = (char) (cs[5] ^ 0x10);
		// Slot 6 copies slot 4, so this name repeats that character.
		cs[6] = (char) (cs[4] ^ 0);
		cs[0] = (char) (cs[5] ^ 0x15);
		cs[1] = (char) (cs[4] ^ 0x11);
		cs[2] = (char) (cs[3] ^ 0x14);
		return cs;
	}

	private char[] plainSubDirChars(int seed) {
		char[] cs = new char[3];
		cs[0] = (char) (0xffff951b ^ seed);
		cs[1] = (char) (cs[0] ^ 0x12);
		cs[2] = (char) (cs[1] ^ 0x14);
		return cs;
	}

	private char[] subAssetDirChars(int seed) {
		char[] cs = new char[5];
		cs[1] = (char) (0x2268 ^ seed);
		cs[4] = (char) (cs[1] ^ 0xe);
		cs[3] = (char) (cs[4] ^ 0x1d);
		cs[0] = (char) (cs[4] ^ 2);
		cs[2] = (char) (cs[4] ^ 0xc);
		return cs;
	}

	private char[] innerDirChars(int seed) {
		char[] cs = new char[8];
		cs[5] = (char) (0x4585 ^ seed);
		// Slot 6 copies slot 5, and slot 0 comes from slot 3, so slot 3 has to be set before slot
		// 0.
		cs[6] = (char) (cs[5] ^ 0);
		cs[1] = (char) (cs[6] ^ 4);
		cs[2] = (char) (cs[5] ^ 5);
		cs[7] = (char) (cs[1] ^ 0xe);
		cs[3] = (char) (cs[5] ^ 0xf);
		cs[4] = (char) (cs[3] ^ 6);
		cs[0] = (char) (cs[3] ^ 1);
		return cs;
	}

	private char[] deepDirChars(int seed) {
		char[] cs = new char[3];
		cs[2] = (char) (0x4f02 ^ seed);
		// Both other characters are derived straight from slot 2.
		cs[1] = (char) (cs[2] ^ 8);
		cs[0] = (char) (cs[2] ^ 2);
		return cs;
	}

	private char[] nestedDirChars(int seed) {
		char[] cs = new char[5];
		cs[2] = (char) (0xffffe59f ^ seed);
		cs[0] = (char) (cs[2] ^ 0xc);
		cs[1] = (char) (cs[0] ^ 7);
		cs[3] = (char) (cs[0] ^ 6);
		cs[4] = (char) (cs[2] ^ 0x1a);
		return cs;
	}

	private char[] targetDirChars(int seed) {
		char[] cs = new char[3];
		cs[1] = (char) (0x7326 ^ seed);
		// Both XORs are with 0, so all three characters of this name are the same.
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[1] ^ 0);
		return cs;
	}

	private char[] firstTargetChildChars(int seed) {
		char[] cs = new char[4];
		cs[3] = (char) (0x19aa ^ seed);
		cs[0] = (char) (cs[3] ^ 0x17);
		cs[1] = (char) (cs[0] ^ 2);
		cs[2] = (char) (cs[3] ^ 0x19);
		return cs;
	}

	private char[] secondTargetChildChars(int seed) {
		char[] cs = new char[6];
		cs[5] = (char) (0xffffa6f0 ^ seed);
		cs[4] = (char) (cs[5] ^ 0x1d);
		cs[0] = (char) (cs[4] ^ 6);
		cs[1] = (char) (cs[4] ^ 4);
		cs[3] = (char) (cs[0] ^ 0x17);
		cs[2] = (char) (cs[5] ^ 0x15);
		return cs;
	}

	private char[] thirdTargetChildChars(int seed) {
		char[] cs = new char[7];
		// Slot 6 is set first and the others chain from it through slots 1 and 5, so reordering
		// these lines would read unset zero chars.
		cs[6] = (char) (0x4d14 ^ seed);
		cs[1] = (char) (cs[6] ^ 9);
		cs[5] = (char) (cs[1] ^ 4);
		cs[0] = (char) (cs[5] ^ 6);
		cs[2] = (char) (cs[5] ^ 0xf);
		cs[4] = (char) (cs[5] ^ 0x13);
		cs[3] = (char) (cs[2] ^ 0xb);
		return cs;
	}

	private char[] fourthTargetChildChars(int seed) {
		char[] cs = new char[5];
		// Each character after the first is chained from slot 0 or 1, so changing the constant on
		// that first line shifts the whole name.
		cs[0] = (char) (0xffffd970 ^ seed);
		cs[1] = (char) (cs[0] ^ 2);
		cs[2] = (char) (cs[1] ^ 3);
		cs[3] = (char) (cs[2] ^ 0x1e);
		cs[4] = (char) (cs[1] ^ 0xf);
		return cs;
	}

	private char[] fifthTargetChildChars(int seed) {
		char[] cs = new char[5];
		cs[3] = (char) (0x38a0 ^ seed);
		cs[2] = (char) (cs[3] ^ 0x1e);
		cs[4] = (char) (cs[2] ^ 0x1d);
		cs[1] = (char) (cs[4] ^ 0x1e);
		cs[0] = (char) (cs[3] ^ 0x1f);
		return cs;
	}

	private char[] sixthTargetChildChars(int seed) {
		char[] cs = new char[5];
		cs[1] = (char) (0xffffd854 ^ seed);
		cs[4] = (char) (cs[1] ^ 0x11);
		cs[2] = (char) (cs[4] ^ 0x12);
		cs[0] = (char) (cs[1] ^ 2);
		cs[3] = (char) (cs[1] ^ 0x1d);
		return cs;
	}

	private char[] seventhTargetChildChars(int seed) {
		char[] cs = new char[5];
		cs[1] = (char) (0xfffff3c8 ^ seed);
		cs[0] = (char) (cs[1] ^ 2);
		cs[2] = (char) (cs[1] ^ 0x18);
		cs[4] = (char) (cs[1] ^ 0x1b);
		cs[3] = (char) (cs[4] ^ 0x15);
		return cs;
	}

	private char[] eighthTargetChildChars(int seed) {
		char[] cs = new char[5];
		// Slot 2 comes from the seed, and the rest chain from slots 0 and 4.
		cs[2] = (char) (0x5428 ^ seed);
		cs[0] = (char) (cs[2] ^ 0x1a);
		cs[1] = (char) (cs[0] ^ 7);
		cs[4] = (char) (cs[0] ^ 0xb);
		cs[3] = (char) (cs[4] ^ 0x11);
		return cs;
	}

	private char[] ninthTargetChildChars(int seed) {
		char[] cs = new char[4];
		cs[1] = (char) (0x286b ^ seed);
		cs[0] = (char) (cs[1] ^ 0x11);
		cs[2] = (char) (cs[0] ^ 0x19);
		cs[3] = (char) (cs[0] ^ 0x1e);
		return cs;
	}

	private char[] targetAssetPathChars(int seed) {
		char[] cs = new char[9];
		// Builds a nine-character asset path for targetDir's copy call; slots 6 and 8 are always
		// equal through XOR 0.
		cs[4] = (char) (0x13d8 ^ seed);
		cs[2] = (char) (cs[4] ^ 0x1a);
		cs[7] = (char) (cs[2] ^ 0x59);
		cs[8] = (char) (cs[4] ^ 0x43);
		cs[6] = (char) (cs[8] ^ 0);
		cs[0] = (char) (cs[6] ^ 0x55);
		cs[5] = (char) (cs[7] ^ 0x1e);
		cs[1] = (char) (cs[8] ^ 0x52);
		cs[3] = (char) (cs[2] ^ 0xa);
		return cs;
	}

	private char[] firstTargetChildAssetPathChars(int seed) {
		char[] cs = new char[10];
		cs[7] = (char) (0xffff87f2 ^ seed);
		cs[0] = (char) (cs[7] ^ 4);
		cs[8] = (char) (cs[0] ^ 8);
		cs[9] = (char) (cs[0] ^ 0x11);
		cs[4] = (char) (cs[9] ^ 7);
		cs[2] = (char) (cs[0] ^ 0xc);
		cs[6] = (char) (cs[2] ^ 0xa);
		cs[5] = (char) (cs[8] ^ 0x43);
		cs[1] = (char) (cs[4] ^ 0x11);
		cs[3] = (char) (cs[7] ^ 2);
		return cs;
	}

	private char[] secondTargetChildAssetPathChars(int seed) {
		char[] cs = new char[12];
		// Only slot 11 uses the seed; the other eleven slots are reached from it through slots 5,
		// 8, 9, 6 and 1.
		cs[11] = (char) (0x7138 ^ seed);
		cs[5] = (char) (cs[11] ^ 0x56);
		cs[8] = (char) (cs[11] ^ 0x15);
		cs[9] = (char) (cs[11] ^ 0xc);
		cs[6] = (char) (cs[5] ^ 0x4d);
		cs[2] = (char) (cs[5] ^ 0x47);
		cs[1] = (char) (cs[6] ^ 1);
		cs[3] = (char) (cs[11] ^ 0x1b);
		cs[7] = (char) (cs[8] ^ 0xc);
		cs[0] = (char) (cs[8] ^ 8);
		cs[10] = (char) (cs[9] ^ 0x11);
		cs[4] = (char) (cs[1] ^ 0x11);
		return cs;
	}

	private char[] thirdTargetChildAssetPathChars(int seed) {
		char[] cs = new char[13];
		// Thirteen characters are all derived from slot 2, mostly through slot 12, so that slot
		// must be set right after slot 2.
		cs[2] = (char) (0xffffe578 ^ seed);
		cs[12] = (char) (cs[2] ^ 5);
		cs[8] = (char) (cs[12] ^ 2);
		cs[4] = (char) (cs[12] ^ 0x1f);
		cs[10] = (char) (cs[12] ^ 0x1e);
		cs[7] = (char) (cs[8] ^ 0xb);
		cs[3] = (char) (cs[2] ^ 0xa);
		cs[5] = (char) (cs[3] ^ 0x4d);
		cs[6] = (char) (cs[8] ^ 9);
		cs[0] = (char) (cs[4] ^ 0x16);
		cs[1] = (char) (cs[10] ^ 0x10);
		cs[11] = (char) (cs[10] ^ 0x13);
		cs[9] = (char) (cs[5] ^ 0x4b);
		return cs;
	}

	private char[] fourthTargetChildAssetPathChars(int seed) {
		char[] cs = new char[11];
		cs[1] = (char) (0x4567 ^ seed);
		cs[7] = (char) (cs[1] ^ 9);
		cs[0] = (char) (cs[7] ^ 0xe);
		cs[4] = (char) (cs[0] ^ 0x16);
		cs[3] = (char) (cs[1] ^ 1);
		cs[8] = (char) (cs[4] ^ 0x1b);
		cs[10] = (char) (cs[3] ^ 7);
		cs[6] = (char) (cs[8] ^ 1);
		cs[9] = (char) (cs[7] ^ 0x1d);
		cs[5] = (char) (cs[9] ^ 0x58);
		cs[2] = (char) (cs[9] ^ 0x1f);
		return cs;
	}

	private char[] fifthTargetChildAssetPathChars(int seed) {
		char[] cs = new char[11];
		// Slot 9 comes from the seed and the other ten slots hang off it through slots 0, 4, 6 and
		// 10.
		cs[9] = (char) (0xdf3 ^ seed);
		cs[0] = (char) (cs[9] ^ 0x13);
		cs[4] = (char) (cs[9] ^ 5);
		cs[2] = (char) (cs[9] ^ 0x1f);
		cs[10] = (char) (cs[9] ^ 3);
		cs[6] = (char) (cs[0] ^ 0xc);
		cs[5] = (char) (cs[6] ^ 0x47);
		cs[3] = (char) (cs[9] ^ 0x15);
		cs[8] = (char) (cs[10] ^ 0x1d);
		cs[7] = (char) (cs[4] ^ 0x18);
		cs[1] = (char) (cs[4] ^ 0x11);
		return cs;
	}

	private char[] sixthTargetChildAssetPathChars(int seed) {
		char[] cs = new char[11];
		// Slot 0 comes from the seed; slots 7 and 3 are set before the slots derived from them.
		cs[0] = (char) (0x5baa ^ seed);
		cs[7] = (char) (cs[0] ^ 0xe);
		cs[3] = (char) (cs[7] ^ 8);
		cs[10] = (char) (cs[0] ^ 0x1f);
		cs[2] = (char) (cs[7] ^ 2);
		cs[4] = (char) (cs[7] ^ 0x18);
		cs[8] = (char) (cs[3] ^ 0xb);
		cs[6] = (char) (cs[8] ^ 1);
		cs[5] = (char) (cs[10] ^ 0x54);
		cs[9] = (char) (cs[0] ^ 0x13);
		cs[1] = (char) (cs[3] ^ 1);
		return cs;
	}

	private char[] seventhTargetChildAssetPathChars(int seed) {
		char[] cs = new char[11];
		// Slot 5 comes from the seed; slots 7 and 3 must come before slots 1, 10, 9 and 6, which
		// read them.
		cs[5] = (char) (0xffff9f1a ^ seed);
		cs[7] = (char) (cs[5] ^ 0x45);
		cs[3] = (char) (cs[7] ^ 8);
		cs[1] = (char) (cs[3] ^ 1);
		cs[10] = (char) (cs[3] ^ 0x13);
		cs[0] = (char) (cs[5] ^ 0x4b);
		cs[4] = (char) (cs[10] ^ 3);
		cs[9] = (char) (cs[3] ^ 6);
		cs[2] = (char) (cs[1] ^ 0xb);
		cs[6] = (char) (cs[3] ^ 0xa);
		cs[8] = (char) (cs[9] ^ 0x16);
		return cs;
	}

	private char[] eighthTargetChildAssetPathChars(int seed) {
		char[] cs = new char[11];
		cs[3] = (char) (0x5b18 ^ seed);
		cs[6] = (char) (cs[3] ^ 0xa);
		cs[1] = (char) (cs[6] ^ 0xb);
		cs[9] = (char) (cs[1] ^ 0x11);
		cs[4] = (char) (cs[3] ^ 0x10);
		cs[5] = (char) (cs[1] ^ 0x4c);
		cs[10] = (char) (cs[6] ^ 0xb);
		cs[0] = (char) (cs[5] ^ 0x4b);
		cs[2] = (char) (cs[10] ^ 0xb);
		// Slot 8 copies slot 9 through XOR 0, so these two characters always match.
		cs[8] = (char) (cs[9] ^ 0);
		cs[7] = (char) (cs[9] ^ 0x1d);
		return cs;
	}

	private char[] ninthTargetChildAssetPathChars(int seed) {
		char[] cs = new char[10];
		// Slot 7 comes from the seed and slot 0 from slot 7, and the remaining eight slots derive
		// from these two or from slot 8.
		cs[7] = (char) (0x2191 ^ seed);
		cs[0] = (char) (cs[7] ^ 4);
		cs[8] = (char) (cs[0] ^ 0xc);
		cs[2] = (char) (cs[7] ^ 8);
		cs[9] = (char) (cs[0] ^ 0xb);
		cs[1] = (char) (cs[0] ^ 7);
		cs[5] = (char) (cs[8] ^ 0x47);
		cs[3] = (char) (cs[7] ^ 2);
		cs[6] = (char) (cs[0] ^ 0x15);
		cs[4] = (char) (cs[7] ^ 0x12);
		return cs;
	}

}
