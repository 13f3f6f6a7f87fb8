/*
 * Compresses photos into JPEG copies in an app cache folder, copies them out to shared storage,
 * and records which pictures were compressed. bitmapCompress handles one picture, and
 * bitmapListCompress handles a list as an Observable. Both decode the picture, straighten it by
 * its EXIF rotation, clear and recreate the folder from getCacheImagePath, then write at the
 * shared quality, retrying lower when the output is not smaller. copyFolder then copies matching
 * cache files to storage under a compressed-suffix name, and updateSystemPictures asks the media
 * scanner to index both names. Compressed-picture tags live in the static
 * mCompressedPictureTagList, which is loaded lazily from preferences as JSON and rewritten whole
 * on each save; reducingSize and quality are static too and shared by every caller.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩
 * 
 */
public class PictureCompressor {

	public static final String CACHE_PATH = StringCipher.decrypt("");
	public static final String SUFFIX_COMPRESSED = StringCipher.decrypt("");
	public static final String SUFFIX_LINE = StringCipher.decrypt("");
	public static final String SUFFIX_PNG = StringCipher.decrypt("");
	/** 存储不足预留存储空间大小 **/
	public static final long STORAGE_CAVEAT_SIZE = 100L * 1024L * 1024L;
	/**
	 * 1 × 1024 × 1024 = 1,048,576 bytes.
	 */
	public static final long MIN_IMG_SIZE = 1L * 1024L * 1024L;

	/**
	 * In-memory copy of the saved tags, null until first needed; the save methods and isCompressed
	 * load it on demand, and getCompressedPictureTagList replaces it on every call.
	 */
	public static List<String> mCompressedPictureTagList;

	/**
	 * Polled by bitmapListCompress before each picture; returning true ends the loop without an
	 * error.
	 */
	public interface StopCompressListener {
		boolean isStop();
	}

	/**
	 * Bytes saved by the current bitmapListCompress run, reset to zero when a subscription starts;
	 * a compressed file larger than its source adds a negative amount, which getReducingSize
	 * clamps.
	 */
	public static long reducingSize;
	/**
	 * Called by bitmapListCompress on each pass where free space is under STORAGE_CAVEAT_SIZE;
	 * calling it does not stop the loop.
	 */
	public interface StorageLackingsListener {
		void onStorageLackings();
	}

	/**
	 * Decodes at full size as RGB_565, two bytes per pixel; returns null if decoding fails or the
	 * cache folder cannot be recreated.
	 */
	public static PictureItem bitmapCompress(PictureItem pictureItem, Context context) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inJustDecodeBounds = false;


		Bitmap bitmap = BitmapFactory.decodeFile(pictureItem.mPath, options);

		if (bitmap == null) {
			return null;
		}

		// 把图片旋转为正的方向（防止很多图片存在角度）
		int degree = readPictureDegree(pictureItem.mPath);

		if (degree > 0) {
			bitmap = rotateBitmap(bitmap, degree);
		}

		// 创建文件夹
		String cacheImagePath = getCacheImagePath(context);
		File file = new File(cacheImagePath);
		
		// 先清空旧的缓存目录
		if (file.exists()) {
			// The folder is wiped first, so a compressed file from any earlier call is gone;
			// afterwards mkdirs returns false if the folder still exists or cannot be made, which
			// ends the call with null.
			FileHelper.deleteTarget(cacheImagePath);
		}


		boolean isCreateSuccess = file.mkdirs();

		if (!isCreateSuccess) {
			return null;
		}

		// The name part is the text after the last match of the first decoded separator, cut at
		// the first match of the second decoded delimiter; the output file reuses it with a
		// decoded extension.
		String[] nameParts = pictureItem.getPath().substring(pictureItem.getPath().lastIndexOf(StringCipher.decrypt("")) + 1).split(StringCipher.decrypt(""));
		String fileName = nameParts[0];

		File compressedFile = new File(file.toString() + StringCipher.decrypt("") + fileName + StringCipher.decrypt(""));
		Log.e(StringCipher.decrypt(""),compressedFile.getPath());


		OutputStream fos = null;
		boolean result;
		try {
		    // If opening fails, fos stays null and compress is still called with it; result then
		    // decides what is returned.
		    fos = new FileOutputStream(compressedFile.getPath());  //压缩图片
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		result = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
		try {
			if (fos != null){
				fos.close();
			}
		} catch (Exception e){
		}

		// 压缩后的图片不比原图小，再压一次，最多两次
		int retryCount = 0;
		// Retries while the output is not smaller than the recorded source size, at most twice,
		// each time at quality minus 10 (30 with the default 40); result keeps the last attempt's
		// outcome.
		while (compressedFile.length() >= pictureItem.getFileSize() && retryCount < 2) {
			retryCount++;
			try {
				fos = new FileOutputStream(compressedFile.getPath());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			result = bitmap.compress(Bitmap.CompressFormat.JPEG, quality - 10, fos);
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {
			}
		}

		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}

		// The returned item carries only the cache path and the compressed length.
		if(result){
			PictureItem item = new PictureItem();
			item.setBeanPath(compressedFile.getPath());
			item.setFileSize(compressedFile.length());
			return item;

		}

		return null;
	}

	/**
	 * Nothing runs until subscription; each subscription clears the cache folder, deleting files
	 * from any previous run.
	 */
	public static Observable<CompressResult> bitmapListCompress(final List<PictureItem> pictureList,
												   final Context context,
												   final StopCompressListener stopCompressListener,
												   final StorageLackingsListener storageLackingsListener) {

		return Observable.create(e -> {

			// Reset per subscription so getReducingSize reports only this run.
			reducingSize = 0L;


			if (pictureList == null || pictureList.size() == 0) {
				e.onComplete();

			} else {
				// 创建文件夹
				String cacheImagePath = getCacheImagePath(context);
				File file = new File(cacheImagePath);


				// Folder problems end the stream with onError before any picture is read.
				try {
					if (file.exists()) {
						// 先清空旧的缓存目录
						FileHelper.deleteTarget(cacheImagePath);
					}

					boolean isCreateSuccess = file.mkdirs();
					if (!isCreateSuccess) {
						e.onError(new Throwable(StringCipher.decrypt("")));
						return;
					}
				} catch (Exception sd) {
					e.onError(sd);
					return;
				}

				// Holds the result of the latest check only, so the state seen on the last loop
				// pass alone decides whether onComplete is sent.
				boolean isStorageLackings = false;

				for (int i = 0; i < pictureList.size(); i++) {

					// Checked before the stop flag, so the listener can fire even on the pass that
					// then breaks.
					isStorageLackings = isStorageLackingsByMinStorage();
					if (isStorageLackings && storageLackingsListener != null) {
						storageLackingsListener.onStorageLackings();
					}

					if (stopCompressListener != null) {
						Log.e(StringCipher.decrypt(""),StringCipher.decrypt("") + stopCompressListener.isStop());
						if (stopCompressListener.isStop()) {
							break;
						}
					}

					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = Bitmap.Config.RGB_565;
					options.inJustDecodeBounds = false;
					final Bitmap bitmap = BitmapFactory.decodeFile(pictureList.get(i).mPath, options);
					// A picture that fails to decode is skipped with no event, so emitted indices
					// can have gaps; CompressResult carries i so subscribers can map each result
					// back to pictureList.
					if (bitmap != null) {
						// 把图片旋转为正的方向（防止很多图片存在角度）
						Bitmap newbitmap = bitmap;

						int degree = readPictureDegree(pictureList.get(i).mPath);
						if (degree > 0) {
							newbitmap = rotateBitmap(bitmap, degree);
						}

						String[] nameParts = pictureList.get(i).getPath().substring(pictureList.get(i).getPath().lastIndexOf(StringCipher.decrypt("")) + 1)
								.split(StringCipher.decrypt(""));
						String fileName = nameParts[0];

						File compressedFile = new File(cacheImagePath + StringCipher.decrypt("") + fileName + StringCipher.decrypt(""));
						Log.e(StringCipher.decrypt(""),compressedFile.getPath());

						OutputStream fos = null;
						boolean result;
						try {
							// Failing to open the output removes the whole cache folder, including
							// files already emitted in this run, and ends the stream.
							fos = new FileOutputStream(compressedFile.getPath());
						} catch (FileNotFoundException fi) {
							FileHelper.deleteTarget(cacheImagePath);
							e.onError(fi);
							return;
						}
						result = newbitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
						if (fos != null) {
							try {
								fos.close();
							} catch (Exception closeError) {
							}
						}


						// 压缩后的图片大小不比原图小，再压一次，最多两次
						int retryCount = 0;
						// Same rule as bitmapCompress: up to two rewrites at quality minus 10
						// while the output is not smaller than getFileSize(); the post-increment
						// counts attempts, so the third pass breaks.
						while (compressedFile.length() >= pictureList.get(i).getFileSize()) {

							if (retryCount++ >= 2) {
								break;
							}

							try {
								fos = new FileOutputStream(compressedFile.getPath());
							} catch (FileNotFoundException st) {

								st.printStackTrace();

							}
							result = newbitmap.compress(Bitmap.CompressFormat.JPEG, quality - 10, fos);

							if (fos != null) {
								try {
									fos.close();
								} catch (Exception closeError) {
								}
							}
						}

						if (newbitmap != null && !newbitmap.isRecycled()) {
							newbitmap.recycle();
						}

						if (result) {

							// Adds source minus compressed size; e.g. a 3,000,000-byte photo
							// compressed to 700,000 bytes adds 2,300,000.
							reducingSize += (pictureList.get(i).fileSize - compressedFile.length());

							PictureItem item = new PictureItem();
							item.setBeanPath(compressedFile.getPath());
							item.setFileSize(compressedFile.length());
							item.setName(compressedFile.getName());

							e.onNext(new CompressResult(i, item));
						} else {
							// 删除失败的压缩图片
							FileHelper.deleteTarget(cacheImagePath);
							// The message uses i + 1, a one-based picture number.
							e.onError(new Throwable(StringCipher.decrypt("") + (i + 1) + StringCipher.decrypt("")));
							return;
						}
					}
				}

				// 存储不足时不发送完成事件
				if (!isStorageLackings) {
					// Reached only if the last check saw enough storage; otherwise the stream ends
					// the loop with no terminal event and stays open.
					e.onComplete();
				}
			}

		});
	}


	/**
	 * Returns null for a null or zero-sized bitmap and leaves the bitmap usable.
	 */
	public static byte[] compressByQuality(Bitmap src, @IntRange(from = 0, to = 100) int quality) {
		return compressByQuality(src, quality, false);
	}

	/**
	 * Writes JPEG at the given quality into memory; recycles only when asked and not already
	 * recycled.
	 */
	public static byte[] compressByQuality(Bitmap bitmap,
													  @IntRange(from = 0, to = 100) int quality,
													  boolean recycle) {

		if (isEmptyBitmap(bitmap)) {
			return null;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		byte[] bytes = baos.toByteArray();
		if (recycle && !bitmap.isRecycled()) bitmap.recycle();

		return bytes;
	}


	public static byte[] compressByQuality(Bitmap src, long maxByteSize) {
		return compressByQuality(src, maxByteSize, false);
	}



	/**
	 * Returns the best JPEG found not above maxByteSize; unlike the quality overload, an empty
	 * input or a limit of zero or less gives an empty array, not null.
	 */
	public static byte[] compressByQuality(Bitmap src, long maxByteSize, boolean recycle) {
		if (isEmptyBitmap(src) || maxByteSize <= 0)
			return new byte[0];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] bytes;
		// Quality 100 already fits, so no search is needed.
		if (baos.size() <= maxByteSize) {
			bytes = baos.toByteArray();
		} else {
			baos.reset();
			src.compress(Bitmap.CompressFormat.JPEG, 0, baos);
			// If even quality 0 is not under the limit, those smallest bytes are returned, though
			// they may exceed maxByteSize.
			if (baos.size() < maxByteSize) {
				// 二分查找满足大小限制的压缩质量
				int left = 0, right = 100, mid = 0;
				while (left <= right) {
					mid = (left + right) / 2;
					baos.reset();
					src.compress(Bitmap.CompressFormat.JPEG, mid, baos);
					long length = baos.size();
					if (length == maxByteSize) {
						break;
					} else if (length > maxByteSize) {
						right = mid - 1;
					} else {
						left = mid + 1;
					}
				}
				// When the last probe was too large, baos holds oversized bytes, so it re-encodes
				// at right, the highest quality the search found to fit; when the last probe fit
				// or matched exactly, baos already holds it.
				if (right == mid - 1) {
					baos.reset();
					src.compress(Bitmap.CompressFormat.JPEG, right, baos);
				}
				bytes = baos.toByteArray();
			} else {
				bytes = baos.toByteArray();
			}
		}
		if (recycle && !src.isRecycled()) src.recycle();
		return bytes;
	}



	/**
	 * 获取缓存图片路径
	 */
	public static String getCacheImagePath(Context context) {
		// Joined by plain concatenation, so any separator between the cache directory and the
		// folder name has to come from CACHE_PATH; copyFolder checks for a trailing separator
		// before appending file names.
		return context.getCacheDir() + CACHE_PATH;
	}

	/**
	 * 把图片旋转为正的方向
	 * 
	 * @param bitmap
	 * @param degrees
	 * @return
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
		// Returns a new, filtered bitmap of the rotated pixels and leaves the input as it is; for
		// 90 or 270 degrees, width and height swap.
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	/**
	 * 判断bitmap对象是否为空
	 * 
	 * @param src 源图片
	 * @return {@code true}: 是<br>{@code false}: 否
	 */
	public static boolean isEmptyBitmap(Bitmap src) {
		// Zero width or height counts as empty, just like null.
		if (src == null) return true;
		if (src.getWidth() == 0 || src.getHeight() == 0) return true;
		return false;
	}

	/**
	 * 读取图片的旋转的角度
	 * 
	 * @param path 图片绝对路径
	 * @return 图片的旋转角度
	 */
	public static int readPictureDegree(String path) {
		int degree = 0;
		try {
			// Reads the integer attribute named by the decoded key, defaulting to
			// ORIENTATION_NORMAL; only the three pure rotations map to degrees, so flips,
			// transposes, other values and an unreadable file give 0.
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(StringCipher.decrypt(""),
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
		}
		return degree;
	}

	public static boolean isSizeLimit(long size, long maxSize) {
		// Strictly less: a size equal to maxSize is not within the limit.
		return size < maxSize;
	}

	/**
	 * 获取SD卡的可用容量
	 */
	public static long getSDCardAvailSize() {
		long SDCardMemory = 0;
		String sDcString = Environment.getExternalStorageState();

		// Space is measured only when the state matches the decoded constant; otherwise 0 is
		// returned, which makes both storage checks report lacking space.
		if (StringCipher.decrypt("").equals(sDcString)) {
			File pathFile = Environment.getExternalStorageDirectory();

			StatFs statfs = new StatFs(pathFile.getPath());
			long nBlocSize = statfs.getBlockSize();
			// 获取可供程序使用的Block数量
			long blocks = statfs.getAvailableBlocks();
			// Available bytes = block size × blocks free to apps, e.g. 4,096 × 25,600 =
			// 104,857,600, exactly the reserve.
			SDCardMemory = nBlocSize * blocks;

			Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + blocks + StringCipher.decrypt("") + SDCardMemory / 1024 / 1024 + StringCipher.decrypt(""));
		}

		return SDCardMemory;
	}

	/**
	 * 判断存储空间是否不足
	 * @param imgSize 要压缩的图列表的总大小
	 * @return true 存储空间不足  false 存储空间充足
	 */
	public static boolean isStorageLackings(long imgSize) {
		long availSize = getSDCardAvailSize();
		// True when free space is under the 104,857,600-byte reserve or under imgSize; the reserve
		// is not added to imgSize, so 150 MiB free with 120 MiB of images counts as enough.
		boolean residueSpace = availSize < STORAGE_CAVEAT_SIZE;
		if (residueSpace) {
			return true;
		} else {
			return availSize < imgSize;
		}
	}

	/**
	 * 存储不足
	 */
	public static boolean isStorageLackingsByMinStorage() {
		// Ignores image sizes and compares only against the fixed reserve; bitmapListCompress
		// calls this once per picture.
		return getSDCardAvailSize() < STORAGE_CAVEAT_SIZE;
	}

	/**
	 * 递归求取目录下文件的总大小
	 * 
	 * @param f
	 * @return 目录下文件的总大小
	 */
	public static long getTotalSizeOfFilesInDir(final File f) {
		// A missing path gives 0 and a plain file its length; a directory sums its children
		// recursively, and one whose listFiles() returns null counts as 0.
		if (!f.exists()) {
			return 0;
		}
		if (f.isFile()) {
			return f.length();
		}

		long size = 0;
		final File[] children = f.listFiles();

		if (children != null) {
			for (final File child : children) {
				size += getTotalSizeOfFilesInDir(child);
			}
		}

		return size;
	}

	/**
	 * 根据ROM名称和系统版本判断是否使用中文路径
	 */
	public static boolean isChinesePath() {
		// Both must hold: the ROM name equals the decoded constant and the API level is below 26
		// (Android O). copyFolder and updateSystemPictures use this to pick the destination
		// folder.
		return RomHelper.getRomName().equals(StringCipher.decrypt("")) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
	}

	/**
	 * 拷贝压缩过得图片到SD卡
	 */
	public static Observable<PictureItem> copyFolder(Context context, List<PictureItem> pictureList) {
		// Emits each list item whose name part occurs in a cache file name, before copying that
		// file, then completes; an exception anywhere, including a null listing of the cache
		// folder, goes to onError.
		return Observable.create(e -> {
			// 新文件路径
			String newfile = StorageHelper.getSDPath() + StringCipher.decrypt("");

			if (isChinesePath()) {
				newfile = StorageHelper.getSDPath() + StringCipher.decrypt("");
			}

			String cacheImagePath = getCacheImagePath(context);

			try {

				(new File(newfile)).mkdirs();
				File cacheDir = new File(cacheImagePath);
				String[] cachedNames = cacheDir.list();
				File temp = null;

				// Matching uses contains, not equality, and the first item in list order wins, so
				// one cache file yields at most one item, while one item can be emitted for
				// several files.
				for (int i = 0; i < cachedNames.length; i++) {
					// 只处理列表中图片对应的缓存文件
					boolean isBelongTo = false;
					if (cacheImagePath.endsWith(File.separator)) {
						temp = new File(cacheImagePath + cachedNames[i]);
					} else {
						temp = new File(cacheImagePath + File.separator + cachedNames[i]);
					}

					String pictureName = "";

					String[] str;
					for (PictureItem item : pictureList) {
						String filePath = item.mPath;
						str = filePath.substring(filePath.lastIndexOf(StringCipher.decrypt("")) + 1)
								.split(StringCipher.decrypt(""));
						pictureName = str[0];

						String tempName = temp.getName();
						if (tempName.contains(pictureName)) {
							isBelongTo = true;

							e.onNext(item);
							break;
						}
					}

					// Cache files matching no listed picture are neither emitted nor copied.
					if (!isBelongTo) {
						continue;
					}

					// A matching directory in the cache folder is emitted but never copied.
					if (temp.isFile()) {
						// 复制文件到指定目录
						try (FileInputStream input = new FileInputStream(temp);
							 FileOutputStream output = new FileOutputStream(newfile + StringCipher.decrypt("") + temp.getName())) {
							// Copies in 5,120-byte chunks; try-with-resources closes both streams
							// even when a read or write fails, and that failure reaches the outer
							// catch.
							byte[] b = new byte[1024 * 5];
							int len;
							while ((len = input.read(b)) != -1) {
								output.write(b, 0, len);
							}
							output.flush();
						}

						// 重命名SD卡文件名称
						try {
							// 文件原路径
							File oldFile = new File(newfile + StringCipher.decrypt("") + temp.getName());
							// 文件新路径
							File newFile = new File(
									newfile + StringCipher.decrypt("") + pictureName + SUFFIX_LINE + SUFFIX_COMPRESSED + StringCipher.decrypt(""));

							// renameTo returns false instead of throwing, so a failed rename is
							// silent and the copy keeps the cache file's name.
							if (oldFile.renameTo(newFile)) {
								Log.e(PictureCompressor.class.getName(), StringCipher.decrypt(""));
							}

						} catch (Exception evt) {
							Log.e(PictureCompressor.class.getName(), StringCipher.decrypt(""));
						}

					}
				}
			} catch (Exception e1) {
				System.out.println(StringCipher.decrypt(""));
				e.onError(e1);
			}
			e.onComplete();
		});
	}

	/**
	 * 单独保存压缩tag
	 */
	public static void saveCompressedPictureTag(Context context, String tag) {
		// Null or empty tags are ignored; duplicates are not checked and are stored again.
		if (TextUtils.isEmpty(tag)) return;
		// Loads the saved list first so the save below keeps earlier tags; if nothing is stored,
		// the list starts empty.
		if (mCompressedPictureTagList == null) mCompressedPictureTagList = getCompressedPictureTagList(context);
		if (mCompressedPictureTagList == null) mCompressedPictureTagList = new ArrayList<>();
		mCompressedPictureTagList.add(tag);
		saveTag(context);
	}

	/**
	 * 批量保存压缩tag
	 */
	public static void saveCompressedPictureTagList(Context context, final List<String> tagList) {
		// Null or empty input writes nothing; otherwise all tags are appended as given, duplicates
		// included.
		if (tagList == null || tagList.size() == 0) return;

		if (mCompressedPictureTagList == null)
			mCompressedPictureTagList = getCompressedPictureTagList(context);
		if (mCompressedPictureTagList == null)
			mCompressedPictureTagList = new ArrayList<>();
		mCompressedPictureTagList.addAll(tagList);
		saveTag(context);
	}

	public static void saveTag(Context context) {
		// Serializes the whole static list and stores it under the decoded key, so the stored
		// value mirrors memory; a null list is written as JSON null.
		Gson gson = new Gson();
		String jsonStr = gson.toJson(mCompressedPictureTagList);
		PreferenceHelper.putString(context, StringCipher.decrypt(""), jsonStr);
	}

	/**
	 * 获取本地存储的已压缩过的图片的tag
	 */
	public static List<String> getCompressedPictureTagList(Context context) {
		// Gson returns null for a null string, so the returned list can be null; the result also
		// replaces the in-memory list.
		String tagStr = PreferenceHelper.getString(context, StringCipher.decrypt(""));
		Gson gson = new Gson();
		mCompressedPictureTagList = gson.fromJson(tagStr, new TypeToken<List<String>>() {
		}.getType());
		return mCompressedPictureTagList;
	}

	/**
	 * 验证文件是否压缩过
	 * 
	 * @param pathName
	 *            文件绝对路径名
	 * @return true 压缩过  false 没有压缩过
	 */
	public static boolean isCompressed(Context context, String pathName) {
		// Compares the path's name part for exact equality with each saved tag; no stored tags
		// means false.
		if (TextUtils.isEmpty(pathName)) return false;
		String fullName = getFileName(pathName);
		if (mCompressedPictureTagList == null) mCompressedPictureTagList = getCompressedPictureTagList(context);
		if (mCompressedPictureTagList == null) return false;
		boolean isCompressed = false;
		for (String tag : mCompressedPictureTagList)
			if (tag.equals(fullName)) {
				Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + tag);
				Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + fullName);
				isCompressed = true;
				break;
			}
		return isCompressed;
	}

	/**
	 * 获取文件名
	 */
	public static String getFileName(String pathName) {
		try {
			// Same name-part rule as the compress methods; any exception, such as from a null
			// path, yields an empty string.
			String[] strs = pathName.substring(pathName.lastIndexOf(StringCipher.decrypt("")) + 1).split(StringCipher.decrypt(""));
			return strs[0];
		} catch (Exception e) {

			return "";
		}
	}

	/**
	 * 判断文件名是否包含压缩标识
	 * @param fileName 文件名
	 */
	public static boolean isCompressedByFileName(String fileName, String sizeName) {
		try {
			// A null argument throws inside the try and yields false.
			if (fileName.contains(sizeName)) return true;
			else return false;
		} catch (Exception e) { }
		return false;
	}

	/**
	 * 判断文件后缀是否相关标识
	 * @param url 文件路径
	 * @param converType 标识
	 */
	public static boolean isSuffixIsTag(String url, String converType){
		try {
			// split treats the decoded delimiter as a regular expression; the last piece is
			// compared ignoring case, a path with no match compares whole, and a null argument
			// gives false.
			String[] str = url.split(StringCipher.decrypt(""));
			String lastStr = str[str.length - 1];
			if (!TextUtils.isEmpty(lastStr) && lastStr.equalsIgnoreCase(converType)) return true;
			else return false;
		} catch (Exception e) { }
		
		return false;
	}
	
	/**
	 * 跳转到手机系统的文件管理
	 */
	public static void toPhoneFileManagement(Activity mContext, int requestCode) {
		// Builds an intent with the decoded action and starts it for a result through
		// ActivityAnimHelper, so the answer arrives in the activity's onActivityResult under
		// requestCode.
		Intent intent = new Intent(StringCipher.decrypt(""));

		ActivityAnimHelper.startActivityForResultWithAnim(mContext, intent, requestCode);
	}

	/**
	 * 删除压缩过的缓存图片
	 */
	public static void deleteCacheFile(Context context) {
		// Removes the whole compressed cache folder; errors are printed, not thrown.
		String cacheImagePath = getCacheImagePath(context);
		File file = new File(cacheImagePath);

		try {
			if (file.exists()) {
				FileHelper.deleteTarget(cacheImagePath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新系统图库
	 */
	public static void updateSystemPictures(Context context, List<PictureItem> pictureList) {
		// Scans only when the destination folder exists; a null context returns at once, and other
		// exceptions, such as from a null list, are logged.
		if (context == null) return;

		try {
			// 新文件路径
			File mediaImageFile;
			if (isChinesePath()) {
				mediaImageFile = new File(StorageHelper.getSDPath() + StringCipher.decrypt(""));
			} else {
				mediaImageFile = new File(StorageHelper.getSDPath() + StringCipher.decrypt(""));
			}

			if (mediaImageFile.exists()) {
				List<String> filePathList = new ArrayList<>();
				String[] strs;
				String[] scanPaths;
				for (PictureItem item : pictureList) {
					String filePath = item.mPath;
					strs = filePath.substring(filePath.lastIndexOf(StringCipher.decrypt("")) + 1).split(StringCipher.decrypt(""));
					String pictureName = strs[0];

					// 原文件
					filePathList.add(mediaImageFile.getPath() + StringCipher.decrypt("") + pictureName + StringCipher.decrypt(""));

					String tagFile = mediaImageFile.getPath() + StringCipher.decrypt("")
							+ pictureName + SUFFIX_LINE + SUFFIX_COMPRESSED + StringCipher.decrypt("");
					Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + tagFile);
					filePathList.add(tagFile);

				}
				scanPaths = new String[filePathList.size()];
				for (int i = 0; i < filePathList.size(); i++)
					scanPaths[i] = filePathList.get(i);

				// Scanning is asynchronous; passing null MIME types lets the scanner infer them,
				// and the callback only logs each path and uri.
				MediaScannerConnection.scanFile(context, scanPaths, null, new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						Log.e(PictureCompressor.class.getName(), StringCipher.decrypt("") + path + StringCipher.decrypt("") + uri);
					}
				});
			}

		} catch (Exception e) {
			Log.e(StringCipher.decrypt(""), e.getMessage());
		}

	}

	/** 压缩图片生效质量 **/
	public static int quality = 40;

    /**
     * 删除单个文件
     * @param filePath String 被删除文件的文件名
     * @return boolean 如果成功删除则返回true否则返回false
     */
    public boolean deleteFile(String filePath) {
        // Deletes only a regular file; a directory or missing path returns false with nothing
        // deleted.
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static long getReducingSize() {
        // Clamps a negative total, from files that grew when compressed, to 0.
        if (reducingSize < 0) {
            return 0;
        }
        return reducingSize;
    }

    public void idleSpinShort() {
        for (int index3 = 0; index3 < 52; index3++) { }
    }
    public void idleSpinMid() {
        for (int index3 = 0; index3 < 53; index3++) { }
    }
    public void idleSpinMidAlt() {
        for (int index3 = 0; index3 < 53; index3++) { }
    }
    public void idleSpinTiny() {
        for (int index3 = 0; index3 < 16; index3++) { }
    }
    public void idleSpinLong() {
        for (int index3 = 0; index3 < 57; index3++) { }
    }
}
