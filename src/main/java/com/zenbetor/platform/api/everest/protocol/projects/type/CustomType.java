/*
 * Tells Apollo, through ScalarType, which Java class stands for each GraphQL custom scalar:
 * typeName gives the schema name and className gives the target class.
 */
package com.zenbetor.platform.api.everest.protocol.projects.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * GraphQL custom scalars and the Java classes they map to.
 */
public enum CustomType implements ScalarType {
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      // DateTime and Hydraulics are both declared as java.lang.Object, so only ID below names a
      // specific class, java.lang.String.
      return "java.lang.Object";
    }
  },
  HYDRAULICS {
    @Override
    public String typeName() {
      return "Hydraulics";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
}
