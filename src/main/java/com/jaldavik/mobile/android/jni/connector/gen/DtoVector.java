/*
 * Wraps a native vector of shared DTO pointers and converts between it and Java lists of IBaseDto
 * objects. Reading goes asList → getDto → getDtoBase: each element is resolved to its Java
 * subclass by its native class name, then the DtoMapper singleton turns it into an interface DTO.
 * Writing goes fillFromList → DtoMapper.toDtoBase → addDto. Both directions first store the
 * BalanceStore in the shared DtoMapper.context field, so conversions running at the same time
 * share that one field. An optional DtoCallback sees each element and its index during conversion.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import android.util.Log;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

import app.core.BalanceStore;
import app.core.ConvertedList;
import app.core.DtoCallback;
import app.core.DtoMapper;
import app.core.ProfileDto;

public class DtoVector {
  public static final String TAG = "DtoVector";
public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public DtoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DtoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(SWIGTYPE_p_std__shared_ptrT_DtoBase_t value) {
    NativeCloudConnectorJNI.DtoVector_add(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_DtoBase_t.getCPtr(value));
  }

  public void addDto(DtoBase dto) {
    NativeCloudConnectorJNI.DtoVector_addDto(swigCPtr, this, DtoBase.getCPtr(dto), dto);
  }

  public long capacity() {
    return NativeCloudConnectorJNI.DtoVector_capacity(swigCPtr, this);
  }

  public void clear() {
    NativeCloudConnectorJNI.DtoVector_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_DtoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each call wraps the element in a new DtoBase with ownership false, so delete() on the result
   * leaves the element in the vector intact.
   */
  public DtoBase getDtoBase(int index) {
    long cPtr = NativeCloudConnectorJNI.DtoVector_getDtoBase(swigCPtr, this, index);
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public boolean isEmpty() {
    return NativeCloudConnectorJNI.DtoVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeCloudConnectorJNI.DtoVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, SWIGTYPE_p_std__shared_ptrT_DtoBase_t value) {
    NativeCloudConnectorJNI.DtoVector_set(swigCPtr, this, index, SWIGTYPE_p_std__shared_ptrT_DtoBase_t.getCPtr(value));
  }

  public long size() {
    return NativeCloudConnectorJNI.DtoVector_size(swigCPtr, this);
  }

  
  /**
   * liefert das Element als die zu seinem nativen Klassennamen passende DtoBase-Unterklasse
   */
  public DtoBase getDto(int index) {
	  DtoBase dto = getDtoBase(index);
	  if(dto == null) {
		  return null;
	  }
	  DtoMapper mapper = DtoMapper.instance;
	  String dtoName = dto.GetClassName();
	  // The name reported by the native object selects the target class from
	  // DtoMapper.classByName, and castDto then receives the base wrapper from getDtoBase.
	  Class<? extends DtoBase> dtoClass = DtoMapper.classByName.get(dtoName);
	  return mapper.castDto(dto, dtoClass);		
  }
  

  public <T extends IBaseDto> ConvertedList<T> asList(BalanceStore context,Class<T> interfaceClass) {
	  return asList(this, context, interfaceClass, null);
  }

  public <T extends IBaseDto> ConvertedList<T> asList(BalanceStore context,Class<T> interfaceClass,DtoCallback callback) {
	  return asList(this, context, interfaceClass, callback);
  }

  public <T extends IBaseDto> boolean fillFromList(List<T> source,BalanceStore context) {
	  return fillFromList(this, source, context);
  }
  
  public <T extends IBaseDto> boolean fillFromList(List<T> source,BalanceStore context,DtoCallback callback) {
	  return fillFromList(this, source, context, callback);
  }
  
public static <T extends IBaseDto> ConvertedList<T> asList(DtoVector tis,BalanceStore context,Class<T> interfaceClass) {
	return asList(tis, context, interfaceClass, null);
}

public static <T extends IBaseDto> boolean fillFromList(DtoVector tis,List<T> source,BalanceStore context) {
	return fillFromList(tis, source, context, null);
}

/**
 * Builds a ConvertedList. Its items field holds the elements of interfaceClass and its
 * deletedItems field holds every ProfileDto found. Elements of any other type are logged and left
 * out.
 */
public static <T extends IBaseDto> ConvertedList<T> asList(DtoVector tis,BalanceStore context,Class<T> interfaceClass,DtoCallback callback) {
	ConvertedList<T> _list = new ConvertedList<T>();
	List<ProfileDto> profiles = new ArrayList<ProfileDto>();
	List<T> elements = new ArrayList<T>();
	_list.deletedItems=profiles;
	_list.items=elements;
	// size() is a native call and runs again on each pass.
	for(int i=0;i<tis.size();i++){
		DtoBase node = tis.getDto(i);
		DtoMapper mapper = DtoMapper.instance;
		// The shared mapper must hold the store before toDto runs.
		mapper.context=context;
		IBaseDto dto = mapper.toDto(node);
		if(callback!=null) {
    		// Runs after conversion but before sorting, so the callback also sees profiles and
    		// elements that get dropped.
    		callback.onDtoChangedReversed(node,dto, i);
    	}		
		// Profile werden getrennt von den übrigen Elementen gesammelt
		if(dto instanceof ProfileDto) {
			profiles.add((ProfileDto)dto);
			continue;
		}
		// Tests the runtime class. For example, with interfaceClass IBaseDto every non-profile
		// element is kept, since toDto returns an IBaseDto.
		if(interfaceClass.isAssignableFrom(dto.getClass())) {
			elements.add((T)dto);
		} else {
			Log.w(TAG, StringDecoder.___66(1763)+dto.getClass().getName());
		}			
	}
	return _list;
}

/**
 * Converts and appends the source elements in order. It returns false on the first exception and
 * leaves the already appended elements in place; for example, a failure at index 2 leaves indices
 * 0 and 1 in the vector.
 */
public static <T extends IBaseDto> boolean fillFromList(DtoVector tis,List<T> source,BalanceStore context,DtoCallback callback) {
	try {
		DtoMapper mapper = DtoMapper.instance;
		mapper.context=context;
		for(int i=0;i<source.size();i++) {
			T dto = source.get(i);
			DtoBase base = mapper.toDtoBase(dto);
			if(callback!=null) {
	    		// The callback sees each pair before the native copy is appended.
	    		callback.onDtoChanged(dto,base, i);
	    	}			
			tis.addDto(base);
		}
		return true;
	} catch (Exception e) {
		Log.e(TAG, "Fehler beim Konvertieren ",e);
		return false;
	}
}
/**
 * The new native vector is wrapped with cMemoryOwn true, so delete() frees it.
 */
public DtoVector() {
    this(NativeCloudConnectorJNI.new_DtoVector__SWIG_0(), true);
  }

  /**
   * Also owning; the argument n goes to the native constructor.
   */
  public DtoVector(long n) {
    this(NativeCloudConnectorJNI.new_DtoVector__SWIG_1(n), true);
  }

}
