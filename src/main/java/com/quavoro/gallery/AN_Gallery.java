/*
 * Bridges gallery work for a Unity caller: it saves a base64-encoded image into a folder under the
 * public Pictures directory, and it picks or captures pictures and videos through the imagechooser
 * library. Each public entry point reports by building an AN_GallerySaveResult or
 * AN_GalleryPickResult and handing it, with the caller's callback, to AN_UnityBridge.sendCallback.
 * For picks, PickImageFromGallery opens a proxy activity and generateChooser picks a chooser
 * manager by type code. That manager's listener funnels single or multiple results into
 * BChooser_OnImagesPicked or BChooser_OnVideosPicked, which pass MAX_IMAGE_SIZE to
 * AN_BitmapFactory.DecodeFile and base64 the bitmap.
 */
package com.quavoro.gallery;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.kbeanie.imagechooser.api.BChooser;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ChosenVideo;
import com.kbeanie.imagechooser.api.ChosenVideos;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.kbeanie.imagechooser.api.MediaChooserListener;
import com.kbeanie.imagechooser.api.MediaChooserManager;
import com.kbeanie.imagechooser.api.VideoChooserListener;
import com.kbeanie.imagechooser.api.VideoChooserManager;
import com.quavoro.core.interfaces.AN_ActivityCreateCallback;
import com.quavoro.core.interfaces.AN_ActivityResultCallback;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.utility.AN_Base64;
import com.quavoro.core.utility.AN_BitmapFactory;
import com.quavoro.core.utility.AN_Logger;
import com.quavoro.core.utility.AN_ProxyActivity;
import com.quavoro.core.utility.AN_UnityBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class AN_Gallery {

	/**
	 * Also written to AN_Media.m_type for picked images. In SaveImageToGallery this value selects
	 * JPEG and any other value selects PNG.
	 */
	public static final int IMAGE_TYPE = 0;
	/**
	 * Stored in AN_Media.m_type for every picked video; images get IMAGE_TYPE.
	 */
	private final static int VIDEO_TYPE = 1;
	
	/**
	 * These codes serve both as the chooserType that generateChooser switches on and as the type
	 * given to the chooser manager constructors; a code outside these five makes generateChooser
	 * return null.
	 */
	private static final int PICK_PICTURE = 0x123;
	private static final int CAPTURE_VIDEO = 0x124;
	private static final int CAPTURE_PICTURE = 0x126;	
	private static final int PICK_VIDEO = 0x127;	
	private static final int PICK_PICTURE_OR_VIDEO = 0x12C;	
	
	
	
	
	/**
	 * Not final: PickImageFromGallery overwrites it on each call, and the pick handlers read it
	 * only when results arrive, so the value used is the one from the most recent call.
	 */
	private static int MAX_IMAGE_SIZE = 1024; 
	
	
	  //--------------------------------------
	  // Image Saving
	  //--------------------------------------
	
	
	public  static void SaveImageToGallery(String base64String, String appDirectory, String imageName, int imageType, final AN_CallbackJsonHandler callback ) {
		
		AN_GallerySaveResult result;
		try {

			
			
			// Any exception thrown from here through the file write ends in the catch below, which
			// sends code -1 with the exception's message.
			byte[] ImageData = AN_Base64.decode(base64String);
			Bitmap.CompressFormat compressType;
			// Example: imageType 0 gives JPEG and a .jpg name; 1 or any other value gives PNG and
			// .png.
			if(imageType == IMAGE_TYPE) {
				AN_Logger.Log("SaveImageToGallery: JPEG format");
				compressType =  Bitmap.CompressFormat.JPEG;
			} else {
				AN_Logger.Log("SaveImageToGallery: PNG format");
				compressType =  Bitmap.CompressFormat.PNG;
			}
			
			
			
			
			// decodeByteArray returns null for bytes it can't decode; bmp.compress below then
			// throws a NullPointerException, which the catch reports as code -1.
			Bitmap bmp = BitmapFactory.decodeByteArray(ImageData, 0, ImageData.length);
			// The target folder is appDirectory under the shared public Pictures directory, e.g.
			// Pictures/<appDirectory>.
			File imageRootDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appDirectory);
			
			AN_Logger.Log("imageRootDirectory.exists(): " + imageRootDirectory.exists());
			
			if (!imageRootDirectory.exists()) {
				AN_Logger.Log("appDirectory does not exists. let's create one");
			    boolean dirsCreated = imageRootDirectory.mkdirs();
		    
			    // mkdirs also creates missing parents; a false result sends code 100 and returns
			    // early, so only one callback goes out.
			    if(!dirsCreated){
				    AN_GallerySaveResult result1 = new AN_GallerySaveResult(100, "Not able to create directory with path: " + imageRootDirectory.getPath());
					AN_UnityBridge.sendCallback(callback,result1);
					return;
			    }
			}
			

			
			String ext;
			// The extension follows compressType, not imageType, so the file name and the encoding
			// agree.
			if(compressType == Bitmap.CompressFormat.JPEG) {
				ext = ".jpg";
			} else  {
				ext = ".png";
			}



	        String fileName = imageName + ext;
	        File file = new File(imageRootDirectory,fileName);
	        // An existing file of the same name is replaced: it is deleted first, and if deletion
	        // fails, code 101 is sent and nothing is written.
	        if (file.exists ()) {
	        	
		        AN_Logger.Log("The file with the same name already exists. Let's remove it");
	        	boolean deleted = file.delete();
	        	
	        	if(!deleted){
	        		 AN_GallerySaveResult result1 = new AN_GallerySaveResult(101, "Unable to delete file: " + file.getAbsolutePath());
	        		 AN_UnityBridge.sendCallback(callback,result1);
	        		 return;
	        	}
	        	
	        }
	        
	        FileOutputStream out = new FileOutputStream(file);
	        try {
	        	// Quality 100 is the top JPEG quality, and Android ignores quality for PNG. close
	        	// runs in finally, so the stream is released even when compress or flush throws;
	        	// the exception still reaches the outer catch.
	        	bmp.compress(compressType, 100, out);
	        	out.flush();
	        } finally {
	        	out.close();
	        }
			
	        // Asks the media scanner to index the new file so gallery apps list it; the scan runs
	        // asynchronously, so success is reported before it finishes.
	        addImageToGallery(file, AN_UnityBridge.currentActivity);
	         
	        result = new AN_GallerySaveResult(file.getAbsolutePath());
			
		}catch(Exception ex) {
			result = new AN_GallerySaveResult(-1, ex.getMessage());
		}
		
		
		// Reached on success and on any caught exception; the early-return branches send their own
		// result.
		AN_UnityBridge.sendCallback(callback,result);
	}
	
	
	/**
	 * scanFile gets one path and a null MIME type array, so the scanner infers the type from the
	 * extension; the listener only logs the path and the resulting URI.
	 */
	public static void addImageToGallery(File file, Context context) {

		MediaScannerConnection.scanFile(context,
		        new String[] { file.toString() }, null,
		        new MediaScannerConnection.OnScanCompletedListener() {
		            public void onScanCompleted(String path, Uri uri) {
		                    AN_Logger.Log("Scanned " + path + ":");
		                    AN_Logger.Log("-> uri=" + uri);
		            }
		});
	  
	 }
	
	
	 //--------------------------------------
	  //  Image Pick
	 //--------------------------------------
	
	
	
	
	private static void BChooser_onError(String s, AN_CallbackJsonHandler callback) {
		
		AN_GalleryPickResult result;
		// Every chooser error is sent as code 1 with the library's message and an empty media
		// list.
		result = new AN_GalleryPickResult(1, s);
		AN_UnityBridge.sendCallback(callback, result);
		
	}
	
	/**
	 * Wraps one image in a list so that single and multiple picks share BChooser_OnImagesPicked
	 * and each sends one callback.
	 */
	private static void BChooser_onImageChosen(ChosenImage chosenImage, AN_CallbackJsonHandler callback){
		ArrayList<ChosenImage> images = new ArrayList<ChosenImage>();
		images.add(chosenImage);
		BChooser_OnImagesPicked(images, callback);
	}
	
	private static void BChooser_onImagesChosen(ChosenImages chosenImages, AN_CallbackJsonHandler callback) {
		ArrayList<ChosenImage> images = new ArrayList<ChosenImage>();
		
		for (int i = 0; i < chosenImages.size(); i++) {
	    	ChosenImage image = chosenImages.getImage(i);
			images.add(image);
	    }
		
		BChooser_OnImagesPicked(images, callback);
	}
	
	
	
	private static void BChooser_OnImagesPicked(ArrayList<ChosenImage> images, AN_CallbackJsonHandler callback) {
		
		AN_GalleryPickResult result = new AN_GalleryPickResult();
		AN_Media imageInfo;
		Bitmap sourceBitmap;
		
	    // Creates one AN_Media per image, in chooser order. m_path keeps the original file path,
	    // while the base64 text comes from the bitmap decoded with MAX_IMAGE_SIZE. An empty list
	    // still sends a success result with no media.
	    for (ChosenImage image : images){		    	
	    	imageInfo = new AN_Media();
	    	imageInfo.m_type = IMAGE_TYPE;
	    	imageInfo.m_path = image.getFilePathOriginal();
	    	sourceBitmap = AN_BitmapFactory.DecodeFile(image.getFilePathOriginal(), MAX_IMAGE_SIZE);
	    	imageInfo.m_base64String = AN_BitmapFactory.EncodeToBase64(sourceBitmap);
	    	result.AddImage(imageInfo);
	    }
	    
		AN_UnityBridge.sendCallback(callback,result);
	}
	
	
	private static void BChooser_onVideoChosen(ChosenVideo chosenVideo, AN_CallbackJsonHandler callback){
		ArrayList<ChosenVideo> videos = new ArrayList<ChosenVideo>();
		videos.add(chosenVideo);
		BChooser_OnVideosPicked(videos, callback);
	}
	
	private static void BChooser_onVideosChosen(ChosenVideos chosenVideos, AN_CallbackJsonHandler callback) {
		ArrayList<ChosenVideo> videos = new ArrayList<ChosenVideo>();
		
		for (int i = 0; i < chosenVideos.size(); i++) {
	    	ChosenVideo video = chosenVideos.getImage(i);
			videos.add(video);
	    }
		
		BChooser_OnVideosPicked(videos, callback);
	}
	
	
	
	
	private static void BChooser_OnVideosPicked(ArrayList<ChosenVideo> videos, AN_CallbackJsonHandler callback) {
		
		AN_GalleryPickResult result = new AN_GalleryPickResult();
		AN_Media imageInfo;
		Bitmap sourceBitmap;
		
	    // Same shape as the image handler, but m_type is VIDEO_TYPE, m_path is the video file, and
	    // the base64 preview is built from the chooser's thumbnail file.
	    for (ChosenVideo video : videos){		    	
	    	imageInfo = new AN_Media();
	    	imageInfo.m_type = VIDEO_TYPE;
	    	imageInfo.m_path = video.getVideoFilePath();
	    	sourceBitmap = AN_BitmapFactory.DecodeFile(video.getThumbnailPath(), MAX_IMAGE_SIZE);
	    	imageInfo.m_base64String = AN_BitmapFactory.EncodeToBase64(sourceBitmap);
	    	result.AddImage(imageInfo);
	    }
	    
		AN_UnityBridge.sendCallback(callback,result);
	}
	
	
	
	
	/**
	 * Only builds and wires the chooser; each listener method forwards to a BChooser_ helper with
	 * the caller's callback, and PickImageFromGallery starts the chooser later.
	 */
	private static BChooser pickPicture(AN_ProxyActivity activity, int chooserType,  final AN_CallbackJsonHandler callback) {
		final ImageChooserManager chooserManager = new ImageChooserManager(activity, chooserType);
	    chooserManager.setImageChooserListener(new ImageChooserListener() {
			
	    	
			public void onImagesChosen(ChosenImages images) {	
				BChooser_onImagesChosen(images, callback);
			}
			
			public void onImageChosen(ChosenImage image) {
				BChooser_onImageChosen(image, callback);
			}
			
			public void onError(String error) {
				BChooser_onError(error,  callback);
			}

			public void OnImagesPicked(ArrayList<ChosenImage> images) {
				BChooser_OnImagesPicked(images, callback);
			}
		});
		
		return chooserManager ;
	}
	
	/**
	 * Video counterpart of pickPicture: errors go to BChooser_onError, and single or multiple
	 * picks go to the video helpers.
	 */
	private static BChooser pickVideos(AN_ProxyActivity activity, int chooserType,  final AN_CallbackJsonHandler callback) {
		final VideoChooserManager chooserManager = new VideoChooserManager(activity, chooserType);
		chooserManager.setVideoChooserListener(new VideoChooserListener() {
		
			
			public void onError(String error) {
				BChooser_onError(error,  callback);
			}
		
			public void onVideoChosen(ChosenVideo video) {
				BChooser_onVideoChosen(video, callback);
			}
		
			public void onVideosChosen(ChosenVideos videos) {
				BChooser_onVideosChosen(videos, callback);
			}
		});
		
		return chooserManager ;
	}
	
	
	
	
	/**
	 * Images and videos go through their own helpers, so each listener call yields a callback
	 * holding media of one kind.
	 */
	private static BChooser pickImageOrVideo(AN_ProxyActivity activity, int chooserType,  final AN_CallbackJsonHandler callback) {
		final MediaChooserManager chooserManager = new MediaChooserManager(activity, chooserType);
		chooserManager.setMediaChooserListener(new MediaChooserListener() {
		
			
			public void onError(String error) {
				BChooser_onError(error,  callback);
			}
		
			public void onImageChosen(ChosenImage image) {
				BChooser_onImageChosen(image, callback);
				
			}
			
			public void onImagesChosen(ChosenImages images) {
				BChooser_onImagesChosen(images, callback);
				
			}
			
			public void onVideoChosen(ChosenVideo video) {
				BChooser_onVideoChosen(video, callback);
				
			}
			
			public void onVideosChosen(ChosenVideos videos) {
				BChooser_onVideosChosen(videos, callback);
			}
		});
		
		return chooserManager ;
	}
	
	
	
	
	
	
	
	/**
	 * Maps 0x123 and 0x126 to pickPicture, 0x12C to pickImageOrVideo, and 0x127 and 0x124 to
	 * pickVideos. Any other code leaves chooser null; its first use in PickImageFromGallery then
	 * throws, which is reported as code 100.
	 */
	private static BChooser generateChooser(AN_ProxyActivity activity, int chooserType, final AN_CallbackJsonHandler callback) {
		
		AN_Logger.Log("chooserType: " + chooserType);
		BChooser chooser= null;
		
		switch (chooserType) {
		
			case  PICK_PICTURE: 
			case  CAPTURE_PICTURE:
				chooser = pickPicture(activity, chooserType,  callback); 
				break;	
		
			case  PICK_PICTURE_OR_VIDEO: 
				chooser = pickImageOrVideo(activity, chooserType,  callback); 
				break;	
			
			case  PICK_VIDEO:
			case  CAPTURE_VIDEO:
				chooser = pickVideos(activity, chooserType,  callback); 
				break;
		}
		
		
		
		
		return chooser;
	}
	
	
	
	
	
	/**
	 * Intent.EXTRA_ALLOW_MULTIPLE exists from API 18.
	 */
	@TargetApi(18)
	public static void PickImageFromGallery(int maxSize, final int chooserType, final boolean allowMultiSelect, final AN_CallbackJsonHandler callback) {
	   MAX_IMAGE_SIZE = maxSize; 	
	   
	   // The proxy activity is passed to the chooser manager and also receives the activity result
	   // that is forwarded below.
	   AN_ProxyActivity.Create(new AN_ActivityCreateCallback<AN_ProxyActivity>() {

			@Override
			public void OnCreate(final AN_ProxyActivity activity) {
				
				try {
					
					final BChooser chooser = generateChooser(activity, chooserType, callback);
					// With multi-select, the extra asks the picking app to allow several items, so
					// results may come through the plural listener methods.
					if(allowMultiSelect) {
		
						AN_Logger.Log("Multiselect allowed!");
						Bundle b=new Bundle(); 
						b.putBoolean(Intent.EXTRA_ALLOW_MULTIPLE, true); 
						chooser.setExtras(b);
						
						
					}
					
					
					// The result listener is registered before choose() starts the picker, so the
					// result has a handler when it arrives.
					activity.AddActivityResultListener(new AN_ActivityResultCallback() {
						
						@Override
						public void onActivityResult(int requestCode, int resultCode, Intent data) {
							
							
							try {
								// The proxy activity is finished first; submit then hands the
								// request code and intent to the chooser, whose listener sends the
								// outcome through the BChooser_ helpers. Any exception here is
								// sent as code 100.
								activity.finish();
								chooser.submit(requestCode, data);
							} catch(Exception ex) {
								AN_GalleryPickResult result;
						    	result = new AN_GalleryPickResult(100, ex.getMessage());
								AN_UnityBridge.sendCallback(callback, result);
							}
							
							
							
						}
					});
					
					
			
					chooser.choose();
					
					
				}catch(Exception ex) {
			    	// Covers failures while building or starting the chooser, including a null
			    	// chooser from an unknown type.
			    	AN_GalleryPickResult result;
			    	result = new AN_GalleryPickResult(100, ex.getMessage());
					AN_UnityBridge.sendCallback(callback, result);
			    }
				
				
			}
			
		});
	   
	}
	

	
	
	
	
	  //--------------------------------------
  	  // Temp
      //--------------------------------------
	   
	   public static void DeleteChooserTmpDirectory() {
		   
	       // The folder is fixed at bichooser under the root of external storage.
	       File dir = new File(Environment.getExternalStorageDirectory() + "/bichooser");
	       if (dir.isDirectory())
	       {
	           String[] children = dir.list();
	           // Only direct children are removed, and delete results are ignored; File.delete
	           // removes only files and empty directories, so a non-empty subfolder stays and the
	           // final dir.delete then fails too.
	           for (int i = 0; i < children.length; i++)
	           {
	        	   AN_Logger.Log("chooser file deleted " + children[i] );
	               new File(dir, children[i]).delete();
	           }
	       }

	       dir.delete();

	   }

}
