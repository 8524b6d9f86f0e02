/*
 * Adapts a codec payload to VddContract: reading, writing and the accepted size all go through
 * getPayload(), while the VDD address comes from the getRegisters() table at the index fixed in
 * the constructor. Subclasses supply the payload, the register table and the feature and session
 * sets, and simpleName labels the point for a given protocol.
 */
package unnamed;

import com.zenbetor.vicommunication.SecurityAccess;
import com.zenbetor.vicommunication.VddContract;

import java.io.EOFException;
import java.util.Set;

import kotlin.ranges.IntRange;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Base class for VDD data points whose payload is read and written by a codec
 * and whose address is taken from a register table by index.
 */
public abstract class AbstractVddDataPoint<A extends BitStructCodec> implements VddContract
{
  public abstract BusType[] getRegisters();
  
  public abstract A getPayload();
  
  public AbstractVddDataPoint( int index )
  {
    this.index = index;
  }
  
  public final int index;
  
  @Override
  public final void readFrom( BufferedSource packet ) throws EOFException
  {
    getPayload().read( packet );
  }
  
  @Override
  public final IntRange getAcceptableSize()
  {
    var payload = getPayload();
    // Bit counts are rounded up to whole bytes: the minimum comes from getTotalBitSize and the
    // maximum from getTotalWireBits, so 12 bits gives (12 + 7) / 8 = 2 bytes.
    return new IntRange( ( payload.getTotalBitSize() + 7 ) / 8 , ( payload.getTotalWireBits() + 7 ) / 8 );
  }

  @Override
  public final int getVddAddress()
  {
    // index must lie within the returned array, or this throws ArrayIndexOutOfBoundsException.
    return getRegisters()[index].getValue();
  }
  
  @Override
  public final void writeTo( BufferedSink packet )
  {
    getPayload().write( packet );
  }

  public abstract Set<Node> getFeatures();

  public abstract Set<SecurityAccess.DiagnosticSession> getDiagnosticSessions();

  public abstract Set<SecurityAccess.DiagnosticSession> getSecuritySessions();

  @Override
  public final String simpleName( Protocols protocol )
  {
    // A protocol class nested in any class other than Protocols is named by its enclosing class;
    // otherwise its own simple name is used.
    Class<?> declaringClass = protocol.getClass().getDeclaringClass();
    String typeName;
    if ( declaringClass != null && !declaringClass.equals( Protocols.class ) )
      typeName = declaringClass.getSimpleName();
    else
      typeName = protocol.getClass().getSimpleName();
    // Lowercase hex without padding, so address 255 becomes "ff".
    String address = Integer.toString( protocol.getAddress(), 16 );
    String className = getClass().getSimpleName();
    return StringBuilders.appendAndBuild( new StringBuilder().append( typeName ).append( "(0x" ).append( address ).append( "):" ).append( className ) , "[" , index , "]" );
  }
}
