/*
 * Extends ConfigHolder with argument 0 and adds a nullable, Java-visible options map.
 */
package unnamed

public class ConfigHolder3 : ConfigHolder(0) {
  @JvmField
  var options: TcfSegmentState.SegmentMap? = null
}
