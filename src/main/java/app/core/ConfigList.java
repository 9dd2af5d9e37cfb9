/*
 * BaseList specialised to ChartRenderSettings items, adding no members of its own.
 */
package app.core;

public class ConfigList extends BaseList<ChartRenderSettings> {
}
