package app.core;

public interface eo extends fo, zn, bo, co, go {

	an getCombinedData();

}
