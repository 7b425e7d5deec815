/*
 * Serves several loader, source and supplier interfaces from one class whose behavior depends on
 * the int type fixed at construction. getValue, createAdapter and get each switch on that type.
 * openStream, close2 and getValueClass together describe InputStream values opened from files.
 * Static helpers open an HTTP GET connection and build a two-point line path, while the input,
 * key-listener and event hooks pass their arguments through or do nothing.
 */
package app.shape;

import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.net.Uri;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzob;
import com.google.android.gms.internal.measurement.zzon;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.internal.measurement.zzqc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProxySelector;
import java.net.URL;

import app.loader.DelegatingLoader;
import app.loader.ConverterRegistry;
import app.loader.DataLoader;

import app.measurement.ValueSupplier;

public class ValueProvider  implements app.source.ValueSource, app.loader.AdapterFactory,app.loader.EventListener,ValueSupplier,javax.inject.Provider{
	
	/**
	 * The constructors set this value, and getValue, createAdapter and get branch on it.
	 */
	public int type;

	
	public  ValueProvider(int type) {
		this.type=type;
	}
	
	/**
	 * The resulting type is 1 when mode is 1 and 0 for any other mode.
	 */
	public ValueProvider(int mode, int type) {
		this(mode!=1? 0: 1);
	}
	
	/**
	 * With type 19, getValue takes its case 19 branch and get returns the default proxy selector.
	 */
	public ValueProvider() {
		this(19);
	}


	 /**
     * Opens a GET connection to the given URL.
     */
    public static  app.cache.CachedConnection openConnection(final  String uriString) throws IOException {
        // connect() runs before wrapping, so a failed connection throws IOException here rather
        // than in the caller. A URL whose connection is not HTTP fails the cast.
        HttpURLConnection connection = (HttpURLConnection) new URL(uriString).openConnection();
 
		connection.setRequestMethod("GET");  
			
		  connection.connect();

        return new app.cache.CachedConnection(connection);
    }
    
    
    
	/**
	 * Makes a single segment from (unit, maxwidth) to (minwidth, zoffset); for arguments 0, 0, 10,
	 * 5 the path runs from (0, 0) to (10, 5).
	 */
	public static Path createLinePath(float unit, float maxwidth, float minwidth, float zoffset) {
		Path path = new Path();
		path.moveTo(unit, maxwidth);
		path.lineTo( minwidth, zoffset);
		return path;
	}
	
			public InputConnection createInputConnection(InputConnection baseInputConnection, EditorInfo outAttrs) {
				return baseInputConnection;
			}

		/**
		 * Matches openStream, which returns a FileInputStream, and close2, which closes its key as
		 * an InputStream.
		 */
		@Override
		public Class getValueClass() {
			return InputStream.class;
		}

			public KeyListener wrapKeyListener(KeyListener keyListener) {
				return keyListener;
			}

    

		
	/**
	 * The key must be an InputStream, or the cast throws ClassCastException.
	 */
	@Override
		public void close2(Object key) throws IOException {
			((InputStream) key).close();
		}

   
			public boolean acceptsSpannable(Spannable text) {
				return false;
			}



    /**
     * Types 26 and 27 build path loaders, the first driven by a Scheduler created with this
     * provider and 18. Every other type gets a loader wrapping the registry's converter from Uri
     * to AssetFileDescriptor; listing default first does not change which case matches.
     */
    @Override
		public DataLoader createAdapter(ConverterRegistry bridge) {
    	
    	switch(type){
		default:
			
		return new DelegatingLoader(bridge.findConverter(Uri.class, AssetFileDescriptor.class), 0);
		case 26:
			
			return new app.loader.ScheduledShapePath(new  app.schedule.Scheduler(this, 18) , 0);
		case 27:
			 return new app.loader.PlainShapePath(0);
    	}
		}

		/**
		 * Each listed type maps to one static call. Some results are cast to int and returned
		 * boxed as Integer, and a type with no case, such as a negative one, takes the default
		 * branch.
		 */
		@Override
	public Object getValue() {
			switch(type){
			default:
				return zzpe.zzf();
			case 19:
				return zznv.zzao();
			case     1:
				return  (int)zznv.zzav();
			case  0:
				return  (int)zznv.zzaw();
				case     2:
					return  zzpk.zza();
				case     3:
					return  zzpf.zze();
				case     4:
					return  zzqc.zza();
				case     5:
					return  zzpf.zzd();
				case     6:
					return  zzob.zza();
					case     7:
						return  (int)zznv.zzau();
						case     8:
							return  (int)zznv.zzax();
							case     9:
								return  (int)zznv.zzaz();
								case     10:
									return  zznv.zzbp();
									case     11:
										return  zznv.zzbh();
										case     12:
											return  zznv.zzbk();
											case     13:
												return  zznv.zzag();
												case     14:
													return  zznv.zzy();
													case     15:
														return  (int)zznv.zzz();
														case     16:
															return  zzpf.zzb();
															case     17:
																return  zznv.zzaf();
																case     18:
																	return  zznv.zzad();
																	case     20:
																		return  zznv.zzaq();
																		case     21:
																			return  zznv.zze();
																			case     22:
																				return  zznv.zzs();
																				case     23:
																					return  zznv.zzai();
																					case     24:
																						return  zznv.zzap();
																						case     25:
																							return  zznv.zzbc();
																							case     26:
																								return  zznv.zzay();
																								case     27:
																									return  zzon.zza();
																									case     28:
																										return  (int)zznv.zzm();
			}
			
		}

		
		public void setEnabled(boolean enabled) {
			
		}

		public void reset() {
			
		}

     @Override
			public void onEvent(int code, Object data) {
			
		}

        @Override
		public Object openStream(File path) throws FileNotFoundException {
			return  new FileInputStream(path);
		}
    /**
     * Type 0 yields a new ReportStateImpl on each call; any other type returns the system-wide
     * default ProxySelector.
     */
    @Override
	public Object get() {
		switch(type){
		case    0:
			return new app.report.ReportStateImpl();
		default:
			return ProxySelector.getDefault();
		}
	}
}
