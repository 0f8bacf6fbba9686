import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The integrator and HarmonicMain.nextTime(), which turns its steps into the bob's position.
 */
public class Rk4harmTest{
  @Test
  public void nextStepFollowsTheExactSolution(){
    double []y = {1.0,0.0};
    Rk4harm rk = new Rk4harm(2,y,0.0,0.02);
    // 75 steps of 0.02 reach x = 1.5; the asserts take the exact solution as cos(wt), w =
    // sqrt(10).
    for(int i=0;i<75;i++) rk.nextStep();
    double w = Math.sqrt(10.0);
    assertEquals(1.5,rk.x,1e-12);
    // A second-order step is off by about 3e-3 here.
    assertEquals(Math.cos(w*1.5),y[0],1e-5);
    assertEquals(-w*Math.sin(w*1.5),y[1],1e-5);
  }

  @Test
  public void nextTimePlacesTheBobAndKeepsTheTimeWithinOnePeriod(){
    HarmonicMain hm = new HarmonicMain();
    for(int i=0;i<50;i++) hm.nextTime();
    assertEquals(1.0,hm.harmclass.x,1e-12);
    for(int i=0;i<50;i++) hm.nextTime();
    // After 100 steps x would be 2.0; nextTime has wrapped it back by one period.
    assertEquals(2.0-hm.period,hm.harmclass.x,1e-12);
    double a = hm.harmclass.y[0];
    assertEquals(hm.x0+(int)(hm.r*Math.sin(a)),hm.x1);
    assertEquals(hm.y0+(int)(hm.r*Math.cos(a)),hm.y1);
  }
}
